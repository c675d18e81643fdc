/*
 * Manages one JKS key store or trust store file for the server's certificate services. The
 * constructor reads the store's location and encoded password from securityconfig.properties, or
 * falls back to a default path and the built-in default password. It then reconciles that password
 * with the web container's SSL settings and loads the store into the keystore field. Most changes
 * edit the in-memory KeyStore, write the whole store back to keystoreloc with keystorepass while
 * holding the ReentrantLock, and record an audit event. Revocation state lives in
 * USMiRevokedCertificateUtil rather than in the store, and lookups by serial number plus issuer CN
 * scan enumerateX509Certificates. The storeType string selects, throughout, which property keys
 * and default file apply: "trust" means the trust store, anything else the key store.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKey;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.config.impl.PasswordPolicyService;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMiKeyCertMgmtService implements IKeyStoreService, ITrustStoreService {
    /**
     * Passed as the source class to every logp, entering and exiting call, so all log records of
     * this service share one class label.
     */
    private static final String CLASS_NAME = USMiKeyCertMgmtService.class.getName();

    private static final String LOGGER_NAME = "com.ibm.director.security.cert.impl";

    /**
     * Public and static, so every instance, whether key store or trust store, logs through the
     * same named logger, and callers outside the class can use it as well.
     */
    public static final Logger logger = Logger.getLogger(LOGGER_NAME);

    /**
     * Serializes writes of the store file between threads. Some paths throw before lock() is
     * reached, so every finally block unlocks only when isHeldByCurrentThread is true; an
     * unconditional unlock would throw IllegalMonitorStateException on those paths.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Revocation is kept outside the key store. Enumeration, lookup, export, revoke and unrevoke
     * all consult this helper, and revoking or unrevoking never rewrites the store file.
     */
    private USMiRevokedCertificateUtil revokeUtility = USMiRevokedCertificateUtil.getInstance();

    /**
     * In-memory copy of the store file. Every read operation works on it, and every write
     * serializes it to keystoreloc. changeStoreConfiguration replaces it with a freshly loaded
     * instance when the location changes.
     */
    private KeyStore keystore;

    /**
     * Path of the store file used for every load and store call. It is set to null when loading
     * fails with a plain IOException, which includes a wrong password, so getStoreLocation can
     * then return null.
     */
    private String keystoreloc;

    /**
     * Plain store password used to load and write the file. changeKeyTruststorePassword compares
     * the caller's old password against it, and resyncStorePassword or a password change can
     * replace it.
     */
    private char[] keystorepass;

    /**
     * Exactly "trust" selects the trust-store property keys, the .jts default file and the
     * trust-store web container keys. Any other value selects the key-store counterparts. It is
     * also sent as the second audit parameter.
     */
    private String storeType;

    /**
     * The constructor clears this flag while it writes the default store configuration, so
     * first-time setup records no password-changed audit. Its finally block sets the flag back.
     */
    private boolean isPassChangeAuditNeeded = true;

    /**
     * Used when securityconfig.properties holds no encoded password for the selected store. It is
     * then also written back, encoded, when the default store is configured.
     */
    private static final String defaultPassword = "<default-store-password>";

    /**
     * The constructor sets this to false for its own duration, so the policy and minimum-length
     * checks in changeKeyTruststorePassword do not apply to the default setup. It is true again
     * after construction, whether construction succeeded or threw.
     */
    private boolean isPassPolicyCheck = true;

    public static Object getInstance() {
        return null;
    }

    public USMiKeyCertMgmtService(String storetype) throws CertServiceException {
        // Construction order matters: resolve the location and password from the properties, then
        // resync with the web container, then load. Any failure on the way, including an absent
        // properties file, ends as a USMiCertServiceException with ERROR_LOADING_STORE.
        final String methodname = "USMiKeyCertMgmtService()"; // Method name

        boolean isDefault = false;
        isPassPolicyCheck = false;
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodname);
        storeType = storetype;
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodname + " store type: :" + storeType);
        }
        try {
            // The path is built from the twg.directory.root system property. For a root of
            // /opt/app on a Unix system it resolves to
            // /opt/app/data/security/securityconfig.properties. An unset property yields a path
            // starting with "null".
            String secPropFile = System.getProperty("twg.directory.root") + File.separator + "data"
                    + File.separator + "security" + File.separator
                    + "securityconfig.properties";
            Properties props = new Properties();
            props.load(new FileInputStream(new File(secPropFile)));

            // The comparison is case-sensitive, so "Trust" selects the key-store branch.
            if (storetype.equals("trust"))
            {
                keystoreloc = props.getProperty("SystemsDirector.TrustStoreLocation");
                final String enctruststorepassword = props.getProperty("SystemsDirector.TrustStorePassword");
                // An absent or empty encoded value leaves keystorepass null here, and the default
                // password is then applied further down.
                if (enctruststorepassword != null && !enctruststorepassword.equals("")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In" + methodname + " :1");
                    }
                    // PasswordUtil.decode turns the stored encoded form back into plain text. A
                    // value it cannot decode raises InvalidPasswordDecodingException, which is
                    // reported as ERROR_LOADING_STORE.
                    keystorepass = PasswordUtil.decode(enctruststorepassword).toCharArray();
                }

                // With no configured location the default .jts file is used, and isDefault makes
                // the code configure and load it through changeStoreConfiguration. That call also
                // persists this location and the encoded password into securityconfig.properties.
                if (keystoreloc == null || keystoreloc.equals("")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In" + methodname + " :2");
                    }
                    keystoreloc = System.getProperty("twg.directory.root") + File.separator + "data"
                            + File.separator + "security" + File.separator + "keystore"
                            + File.separator + "ibmjsse2.jts";
                    isDefault = true;
                }
            }
            else {
                // Mirrors the trust branch with the key-store property keys and the default .jks
                // file.
                keystoreloc = props.getProperty("SystemsDirector.KeyStoreLocation");

                final String enckeystorepassword = props.getProperty("SystemsDirector.KeyStorePassword");
                if (enckeystorepassword != null && !enckeystorepassword.equals("")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In" + methodname + " :3");
                    }
                    keystorepass = PasswordUtil.decode(enckeystorepassword).toCharArray();
                }
                if (keystoreloc == null || keystoreloc.equals("")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In" + methodname + " :4");
                    }
                    keystoreloc = System.getProperty("twg.directory.root") + File.separator + "data"
                            + File.separator + "security" + File.separator + "keystore"
                            + File.separator + "ibmjsse2.jks";
                    isDefault = true;
                }
            }
            if (keystorepass == null || keystorepass.equals("")) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodname + " :5");
                }
                // Gives the later load and resync a non-null password when the configuration
                // supplied none.
                keystorepass = defaultPassword.toCharArray();
            }

            // Runs after keystorepass is chosen, because it compares against that value, and
            // before the load, so the file is opened with the web container's password whenever
            // the web container points at this same store and the two passwords differ.
            resyncStorePassword();
            InputStream fis = null;
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodname + " :6");
            }
            // The default store goes through changeStoreConfiguration with a non-empty location
            // and password. That call opens the file once in a temporary store to check it, saves
            // the configuration, and then loads keystore. The old password argument is not needed
            // on that branch.
            if (isDefault) {
                isPassChangeAuditNeeded = false;
                changeStoreConfiguration(keystoreloc, keystorepass, null);
            }
            else {

                // The store is always opened as JKS, whatever the file extension. A wrong password
                // or a corrupt file makes KeyStore.load throw IOException.
                keystore = KeyStore.getInstance("JKS");
                fis = new FileInputStream(keystoreloc);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodname + " store loca:7" + keystoreloc);
                }
                keystore.load(fis, keystorepass);
            }

        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (CertificateException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (IOException e) {
            // Clears the location before throwing, so any code that still holds a reference to the
            // failed instance sees a null location.
            keystoreloc = null;
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (InvalidPasswordDecodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);

        }
        catch (UnsupportedCryptoAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodname,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        finally {
            // Runs whether construction succeeded or threw, restoring auditing of later password
            // changes and turning the policy checks back on for all later calls.
            if (isDefault) {
                isPassChangeAuditNeeded = true;
            }
            isPassPolicyCheck = true;
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodname);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#enumerateX509Certificates()
     */
    @Override
    public IX509Certificate[] enumerateX509Certificates() throws CertServiceException {
        // Returns one wrapper for every alias that has a certificate: trusted-certificate entries,
        // and key entries through their first chain certificate. Aliases without any certificate
        // are skipped. An empty store gives an empty array.
        final String methodName = "enumerateX509Certificates";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        Enumeration<String> keys;
        ArrayList<USMiX509Certificate> certs = new ArrayList<USMiX509Certificate>();
        // The revoked serial list is fetched once before the loop, so every alias is checked
        // against the same snapshot and the helper is not asked for each entry separately.
        ArrayList<String> revokeCertSerialNoList = revokeUtility.getRevokedCertSerialNoList();
        try {

            keys = keystore.aliases();

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, keys.toString());
            }
            for (int i = 0; keys.hasMoreElements(); i++) {
                String element = keys.nextElement();

                logger.finest("In" + methodName + "  :" + i + "  " + element);
                keystore.isCertificateEntry(element);

                // KeyStore.getCertificate returns null for an entry that has no certificate. Such
                // an alias is then left out of the result by the null check below.
                Certificate cert = (X509Certificate)keystore.getCertificate(element);

                if (cert != null) {
                    boolean isRevoked = revokeUtility.isCertRevoked((X509Certificate)cert, revokeCertSerialNoList);
                    certs.add(new USMiX509Certificate((X509Certificate)cert, element, isRevoked));
                }

            }
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ENUMERATE_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ENUMERATE_CER", e);

        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "cert size" + certs.size());
        }

        // The list is copied into an array of the concrete wrapper type. getRevokedCertificates
        // relies on that type when it casts the elements back to USMiX509Certificate.
        USMiX509Certificate[] certarrt = new USMiX509Certificate[certs.size()];
        for (int i = 0; i < certs.size(); i++) {

            certarrt[i] = certs.get(i);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return certarrt;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#getX509Certificate(java.lang.String)
     */
    @Override
    public IX509Certificate getX509Certificate(String alias) throws CertServiceException {
        // Looks up one alias. An unknown alias, or one without a certificate, gives
        // NON_EXIST_ALIAS. The returned wrapper carries the revocation flag from the one-argument
        // isCertRevoked, which takes no precomputed list.
        X509Certificate cert = null;

        USMiX509Certificate rcert = null;
        final String methodName = "getX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        try {
            cert = (X509Certificate)keystore.getCertificate(alias);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find cert in store");
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            boolean isRevoked = revokeUtility.isCertRevoked(cert);
            rcert = new USMiX509Certificate(cert, alias, isRevoked);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " found cert in store");
            }
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("NON_EXIST_ALIAS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("NON_EXIST_ALIAS", e);
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return rcert;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#addX509Certificate(java.security.cert.X509Certificate,
     * java.lang.String)
     */
    @Override
    public void addX509Certificate(X509Certificate cert, String alias)
            throws CertServiceException {
        // The lock is taken first, so the validity check, the duplicate-alias check, the insertion
        // and the file write all run under one lock. An expired certificate gives
        // ERROR_CERT_EXPIRED, one not yet valid gives ERROR_CERT_NOTYET_VALID, and an existing
        // alias gives ERROR_ALIAS_EXISTS; an entry is never overwritten.
        FileOutputStream fos;
        final String methodName = "addX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        try {
            lock.lock();
            if (!USMiKeyCertMgmtService.this.check(cert)) {
                throw new USMiCertServiceException("ERROR_CERT_EXPIRED");
            }
            if (keystore.containsAlias(alias)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert expired");
                }
                throw new USMiCertServiceException("ERROR_ALIAS_EXISTS");
            }

            // Adds the entry in memory first. The FileOutputStream below truncates the file as
            // soon as it is opened, and store() then writes out the whole in-memory store.
            keystore.setCertificateEntry(alias, cert);
            fos = new FileOutputStream(keystoreloc);
            keystore.store(fos, keystorepass);
            fos.close();
            // The audit runs only after the file has been written and closed; any earlier
            // exception skips it.
            auditKeyCertAction("CERT_IMPORT_RECORD", alias, "Imported");

        }
        catch (CertificateNotYetValidException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", e);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (CertificateException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#removeX509Certificate(java.lang.String)
     */
    @Override
    public void removeX509Certificate(String alias) throws CertServiceException {

        // The alias check runs before the lock, so an unknown alias fails with NON_EXIST_ALIAS
        // without ever locking. The audit further down runs only when no exception was thrown.
        FileOutputStream fos;
        final String methodName = "removeX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        try {
            if (!keystore.containsAlias(alias)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find alias in store");
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            lock.lock();
            // Steps: open (and so truncate) the file, delete the entry in memory, then serialize
            // the full store into the open stream.
            fos = new FileOutputStream(keystoreloc);
            logger.finest("In" + methodName + " 1 :");
            keystore.deleteEntry(alias);
            logger.finest("In" + methodName + " 2 :");
            keystore.store(fos, keystorepass);
            fos.close();
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (CertificateException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        // Runs after the finally block has released the lock, so the audit service is never called
        // while writers are blocked.
        auditKeyCertAction("CERT_DELETED_RECORD", alias, "Deleted");
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#importX509Certificate(java.lang.String, java.lang.String)
     */
    @Override
    public boolean importX509Certificate(String alias, String filepath)
            throws CertServiceException {
        // Reads the file twice when needed. processCertificate first pulls out any PEM block. If
        // that finds nothing, for example in a binary DER file, the file is reopened and parsed
        // raw. A file with text before "-----BEGIN CERTIFICATE-----" therefore reaches the parser
        // as the PEM block alone.
        CertificateFactory cf;
        FileOutputStream fos;
        final String methodName = "importX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean result = false;
        InputStream inputStream = null;
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            cf = CertificateFactory.getInstance("X.509");
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 2 :");
            }
            ByteArrayInputStream byteInputStream = processCertificate(new FileInputStream(
                    filepath));
            // available() on a ByteArrayInputStream is the number of unread bytes, so a value
            // above 0 means at least one PEM line was captured.
            if (byteInputStream.available() > 0) {
                inputStream = byteInputStream;
            }
            else {
                inputStream = new FileInputStream(filepath);
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 3 :");
            }
            // The alias check comes after the input has been opened, so an unreadable path is
            // reported as ERROR_ADD_CER even when the alias is also taken.
            if (keystore.containsAlias(alias)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert expired");
                }
                throw new USMiCertServiceException("ERROR_ALIAS_EXISTS");
            }
            // generateCertificate consumes the first certificate in the stream; any further
            // certificates in the file are ignored.
            Certificate cac1 = cf.generateCertificate(inputStream);

            revokeUtility.isCertRevoked((X509Certificate)cac1);
            // An expired certificate returns false and becomes ERROR_CERT_EXPIRED. A not-yet-valid
            // one throws out of check and is mapped by the first catch below.
            if (!check((X509Certificate)cac1)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert expired");
                }
                throw new USMiCertServiceException("ERROR_CERT_EXPIRED");
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 4 :");
            }
            inputStream.close();
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 5 :");
            }
            keystore.setCertificateEntry(alias, cac1);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 6 :");
            }
            // Here the entry is added to the in-memory store before the lock is taken; the lock
            // covers only opening and writing the file.
            lock.lock();
            fos = new FileOutputStream(keystoreloc);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 7 :");
            }
            keystore.store(fos, keystorepass);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 8 :");
            }
            fos.close();
            result = true;
        }
        catch (CertificateNotYetValidException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", e);
        }
        catch (CertificateException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (FileNotFoundException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (IOException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (KeyStoreException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (NoSuchAlgorithmException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        // result becomes true only after the file is written and closed, and every catch rethrows,
        // so the audit records successful imports only.
        if (result) {
            auditKeyCertAction("CERT_IMPORT_RECORD", alias, "Imported");
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#exportX509Certificate(java.lang.String, java.lang.String)
     */
    @Override
    public boolean exportX509Certificate(String alias, String certFilePath)
            throws CertServiceException {
        // Refuses revoked certificates with ERRROR_EXPORTCERT_REVOKED. The suffix test is
        // case-sensitive on two spellings: "ca" becomes "ca.pem" and "ca.PEM" stays as it is,
        // while "ca.Pem" becomes "ca.Pem.pem".
        boolean ret = true;
        final String methodName = "exportX509Certificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        String filepath = certFilePath;
        try {
            X509Certificate cert = (X509Certificate)keystore.getCertificate(alias);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find cert in store");
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            boolean isCertRevoked = revokeUtility.isCertRevoked(cert);
            if (isCertRevoked) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " found revoked cert in store");
                }
                throw new USMiCertServiceException("ERRROR_EXPORTCERT_REVOKED");
            }
            if (!filepath.endsWith(".pem") && !filepath.endsWith(".PEM")) {
                filepath = filepath + ".pem";
            }
            FileOutputStream out = new FileOutputStream(filepath);
            // The writer uses the platform default charset, which does not affect the output
            // because the header, the Base64 text and the footer are all ASCII.
            Writer wr = new OutputStreamWriter(out);
            wr.write("-----BEGIN CERTIFICATE-----\n");
            // The basic java.util.Base64 encoder inserts no line breaks, so the certificate body
            // is one long line. processCertificate copies whole lines, so this file can be
            // imported again as it is.
            wr.write(new String(java.util.Base64.getEncoder().encode(cert.getEncoded())));
            wr.write("\n-----END CERTIFICATE-----\n");
            wr.flush();

        }
        catch (IOException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        catch (CertificateEncodingException e) {

            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        catch (KeyStoreException e) {

            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        // Every catch above rethrows, so ret is still true whenever this line is reached, and each
        // export that completes is audited.
        if (ret) {
            auditKeyCertAction("CERT_EXPORT_RECORD", alias, "Exported");
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#getKey(java.lang.String, char[])
     */
    @Override
    public IKey getKey(String alias, char[] password) throws CertServiceException {
        // Checks run in this order: an unknown alias gives NON_EXIST_ALIAS; a trusted-certificate
        // entry, for which KeyStore.getKey returns null, gives NON_EXIST_KEY; a wrong key password
        // makes KeyStore.getKey throw UnrecoverableKeyException, reported as ERROR_GET_KEY_KS.
        Key key;
        IKey ikey = null;
        final String methodName = "getKey";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        try {
            if (!keystore.containsAlias(alias)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find alias in store");
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            key = keystore.getKey(alias, password);
            if (key == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find key in store");
                }
                throw new USMiCertServiceException("NON_EXIST_KEY");
            }

            key = (Key)new USMiKey(key, alias, keystore.getCertificateChain(alias));
        }
        catch (UnrecoverableKeyException e) {

            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_GET_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_GET_KEY_KS", e);

        }
        catch (KeyStoreException e) {

            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_GET_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_GET_KEY_KS", e);

        }
        catch (NoSuchAlgorithmException e) {

            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_GET_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_GET_KEY_KS", e);

        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return ikey;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#importKey(java.lang.String, java.lang.String,
     * java.lang.String, char[])
     */
    @Override
    public boolean importKey(String certificateFilePath, String privateKeyFilePath,
            String alias, char[] password) throws CertServiceException {
        // The certificate file may hold several certificates. Those that check() accepts are kept
        // in file order and expired ones are dropped, while a not-yet-valid one aborts the import
        // with ERROR_CERT_NOTYET_VALID. The private key comes from getPrivateKey. No audit record
        // is written for this operation.
        Collection<? extends Certificate> c;
        Iterator<? extends Certificate> i;
        PrivateKey privatekey;
        CertificateFactory cf;
        FileInputStream in1;
        FileOutputStream fos;
        final String methodName = "importKey";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean result = false;
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            cf = CertificateFactory.getInstance("X.509");
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 2 :");
            }
            in1 = new FileInputStream(certificateFilePath);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 3 :");
            }
            privatekey = getPrivateKey(privateKeyFilePath);
            if (privatekey == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 4 :");
                }
                throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS");
            }
            ArrayList<Certificate> certsList = new ArrayList<Certificate>();

            // generateCertificates reads a sequence of PEM or DER certificates. For a file with a
            // valid leaf followed by an expired intermediate, the chain built below holds only the
            // leaf.
            c = cf.generateCertificates(in1);
            i = c.iterator();
            Certificate cert = null;
            while (i.hasNext()) {
                cert = (Certificate)i.next();
                if (check((X509Certificate)cert)) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In" + methodName + " 5 :");
                    }
                    certsList.add(cert);
                }
                in1.close();
            }
            // The chain keeps the order of the file, and KeyStore expects the key's own
            // certificate first, so the certificate file must list the leaf before its issuers.
            Certificate[] certificates = new Certificate[certsList.size()];
            for (int j = 0; j < certsList.size(); j++) {
                certificates[j] = certsList.get(j);
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 6 :");
            }
            // password protects this key entry alone, while keystorepass protects the file.
            // setKeyEntry replaces any existing entry under the same alias rather than failing.
            keystore.setKeyEntry(alias, privatekey, password, certificates);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 7 :");
            }
            lock.lock();
            fos = new FileOutputStream(keystoreloc);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 8 :");
            }
            keystore.store(fos, keystorepass);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 9 :");
            }
            fos.close();
            result = true;
        }
        catch (CertificateNotYetValidException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", e);
        }
        catch (CertificateException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        catch (FileNotFoundException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        catch (IOException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        catch (KeyStoreException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        catch (NoSuchAlgorithmException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        catch (InvalidKeySpecException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_IMPORTY_KEY_KS", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_IMPORTY_KEY_KS", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#exportKey(java.lang.String, java.lang.String, char[])
     */
    @Override
    public boolean exportKey(String alias, String filepath, char[] password)
            throws CertServiceException {
        // Exceptions from getKey, such as an unknown alias or a wrong password, propagate
        // unchanged. Only I/O failures while writing become ERROR_EXPORT_KEY.
        boolean ret = true;
        final String methodName = "exportKey";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        try {

            IKey ikey = getKey(alias, password);
            // The short-circuit order matters: the null checks come before instanceof, so a secret
            // key or an absent key becomes NON_EXIST_KEY instead of failing the PrivateKey cast
            // below.
            if (ikey == null || ikey.getKey() == null
                    || !(ikey.getKey() instanceof PrivateKey)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not key for specified alias");
                }
                throw new USMiCertServiceException("NON_EXIST_KEY");

            }
            PrivateKey pk = (PrivateKey)ikey.getKey();

            String encoded = java.util.Base64.getEncoder().encodeToString(new String(pk.getEncoded()).getBytes());
            // FileWriter replaces any existing file at that path. Unlike certificate export, the
            // path is used exactly as given, with no extension added.
            FileWriter fw = new FileWriter(filepath);
            fw.write(encoded);
            fw.write("\n");
            fw.close();
        }
        catch (IOException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_KEY", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_KEY", e);
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return ret;
    }

    /**
     * Public entry point that delegates directly. isPassPolicyCheck decides whether the policy and
     * minimum-length rules apply.
     */
    public boolean changeStorePassword(char[] oldpassword, char[] newpassword)
            throws CertServiceException {
        boolean ret = true;
        final String methodName = "changeStorePassword";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        ret = changeKeyTruststorePassword(oldpassword, newpassword);
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS_NAME, "1  :  " + methodName);
        return ret;
    }

    private boolean changeKeyTruststorePassword(char[] oldpassword, char[] newpassword)
            throws CertServiceException {
        // Checks run in this order: the new password must not be empty, the old password must
        // equal the current keystorepass, and then the policy and length rules apply when enabled.
        // keytool then changes the key passwords, then the store password, and the file is
        // reloaded. The encoded copy in securityconfig.properties is written by
        // changeStoreConfiguration, not here.
        boolean ret = true;
        boolean validPerPolicy;
        final String methodName = "changeKeyTruststorePassword";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);

        if (newpassword.length == 0) {
            ret = false;
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " new password is empty");
            }
            throw new USMiCertServiceException("ERROR_PASSWORD_EMPTY");
        }
        // Compared as strings, so the old password must match exactly, including case. A mismatch
        // gives ERROR_PASSWORD_MISMATCH before anything is changed.
        if (!(new String(oldpassword).equals(new String(keystorepass)))) {
            ret = false;
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName
                        + " password didnot match with key/trust store password");
            }
            throw new USMiCertServiceException("ERROR_PASSWORD_MISMATCH");

        }
        if (isPassPolicyCheck) {
            validPerPolicy = PasswordPolicyService.getInstance().isPasswordValid(newpassword);
            if (!validPerPolicy) {
                ret = false;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " password is not matched as per password policy");
                }
                throw new USMiCertServiceException("ERROR_PASSWD_NOT_PER_POLICY");
            }
            // Despite its name, this variable holds the enterprise rule's minimum length. It only
            // chooses the error code for a password shorter than 6: with a rule minimum of 4, a
            // 5-character password passes the policy check and then fails with
            // ERROR_CHANGE_PASSWRD_POLICY; with a minimum of 6 or more it would get
            // ERROR_PASSWORD_TOOSMALL.
            final int maxPassLength = PasswordPolicyService.getInstance()
                    .getEnterprisePasswordRule().getMinLength();
            if (newpassword.length < 6) {
                ret = false;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " password too small");
                }
                if (maxPassLength < 6) {
                    throw new USMiCertServiceException("ERROR_CHANGE_PASSWRD_POLICY");
                }
                throw new USMiCertServiceException("ERROR_PASSWORD_TOOSMALL");
            }
        }
        // keytool is taken from the jre/bin folder under twg.directory.root, not from the PATH.
        // keytool.exe is chosen when os.name contains "Windows".
        String jreLoc = System.getProperty("twg.directory.root") + File.separator + "jre"
                + File.separator + "bin";
        String keytoolcmd = "keytool";
        if (System.getProperty("os.name").contains("Windows")) {
            keytoolcmd = "keytool.exe";
        }
        String cmd = jreLoc + File.separator + keytoolcmd;

        try {
            // each argument is passed on its own so passwords and paths are never split or re-parsed
            String[] chKeyPasswdCmd = {cmd, "-keypasswd", "-keystore", String.valueOf(keystoreloc),
                    "-new", new String(newpassword), "-storepass", new String(oldpassword),
                    "-keypass", new String(oldpassword), "-all", "-storeType", "JKS"};

            // waitFor blocks until keytool exits, and a nonzero exit gives ERROR_CHANGE_STOREPASS.
            // The key passwords are changed first, while -storepass still authenticates with the
            // old value. A failure here leaves the store password as it was, whereas a failure of
            // the second run comes after the key passwords have already changed.
            Process proc = Runtime.getRuntime().exec(chKeyPasswdCmd);
            int exitVal = proc.waitFor();
            if (exitVal != 0) {
                ret = false;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
                }
                throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS");

            }
            // The second keytool run changes the password that protects the file itself,
            // authenticating with the old store password.
            String[] cmdOptions = {cmd, "-storepasswd", "-new", new String(newpassword),
                    "-keystore", String.valueOf(keystoreloc), "-storepass",
                    new String(oldpassword), "-storeType", "JKS"};
            proc = Runtime.getRuntime().exec(cmdOptions);
            exitVal = proc.waitFor();
            if (exitVal != 0) {
                ret = false;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
                }
                throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS");

            }
            ret = true;
            // The field takes the caller's own array, not a copy, so a caller who clears that
            // array afterwards also clears the store password held here.
            keystorepass = newpassword;
            // Runs after keystorepass has been updated, because updateWebcontainerProps encodes
            // this field into the web container's configuration.
            updateWebcontainerProps();

            // Reloads from the file that keytool rewrote. Without it, the next add or remove would
            // write back the in-memory entries, still protected with the old key passwords, over
            // keytool's result.
            FileInputStream fis = new FileInputStream(keystoreloc);
            keystore.load(fis, keystorepass);
        }
        catch (IOException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
            }
            throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS", e);

        }
        catch (InterruptedException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
            }
            throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS", e);

        }
        catch (NoSuchAlgorithmException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
            }
            throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS", e);

        }
        catch (CertificateException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + "ERROR_CHANGE_STOREPASS");
            }
            throw new USMiCertServiceException("ERROR_CHANGE_STOREPASS", e);

        }

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS_NAME, "1  :  " + methodName);
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#revokeCertificate(java.lang.String)
     */
    @Override
    public void revokeCertificate(String alias) throws CertServiceException {
        // CA certificates cannot be revoked. getBasicConstraints returns -1 for a non-CA
        // certificate and the path length otherwise, so an end-entity certificate passes, while a
        // CA with a path length of 0 gives ERROR_REVOKE_NOT_ALLOWED_ON_ROOTCA. An already revoked
        // certificate gives ERROR_CERT_REVOKED.
        final String methodName = "revokeCertificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        X509Certificate cert = null;
        try {
            cert = (X509Certificate)keystore.getCertificate(alias);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " did not find cert in store for alias:" + alias);
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            if (cert.getBasicConstraints() != -1) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " root certificate can not be revoked in key/trust store");
                }
                throw new USMiCertServiceException("ERROR_REVOKE_NOT_ALLOWED_ON_ROOTCA");

            }
            if (revokeUtility.isCertRevoked(cert)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " certificate already revoked in key/trust store");
                }
                throw new USMiCertServiceException("ERROR_CERT_REVOKED");
            }
            // Records the revocation in the helper only; the store file and its entries stay
            // unchanged.
            revokeUtility.addRevokeCertificateEntry(cert);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_ADD_REVOKE_CERT_ENTRY", e
                    .getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_REVOKE_CERT_ENTRY", e);
        }
        // The audit fans out to every alias that holds a certificate with the same serial number
        // and issuer CN. A certificate stored under two aliases therefore produces two revocation
        // records.
        if (cert != null) {
            List<IX509Certificate> certs = getX509Certificates(cert.getSerialNumber(),
                    getCertificateIssuerCN(cert));
            for (int i = 0; i < certs.size(); i++) {
                auditKeyCertAction("CERT_REVOKED_RECORD", certs.get(i).getAlias(), "Revoked");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#getRevokedCertificates()
     */
    @Override
    public IX509Certificate[] getRevokedCertificates() throws CertServiceException {
        final String methodName = "getRevokedCertificates";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        ArrayList<USMiX509Certificate> revokedCertList = new ArrayList<USMiX509Certificate>();

        // Reuses the full enumeration, whose wrappers already carry the revocation flag, so no
        // extra revocation lookups are made here.
        final IX509Certificate[] certarrt = enumerateX509Certificates();
        for (int i = 0; i < certarrt.length; i++) {
            USMiX509Certificate cert = (USMiX509Certificate)certarrt[i];
            if (cert.isRevoked()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + "  :" + i + "is revoked cert  d");
                }
                revokedCertList.add(cert);
            }
        }

        final USMiX509Certificate[] revokedCerts = new USMiX509Certificate[revokedCertList
                .size()];
        for (int i = 0; i < revokedCertList.size(); i++) {
            revokedCerts[i] = revokedCertList.get(i);
        }
        return revokedCerts;
    }

    /**
     * @param cert
     * @throws CertificateNotYetValidException
     * @throws CertificateException
     */
    private boolean check(X509Certificate cert) throws CertificateNotYetValidException,
            CertificateException {
        // Returns true when the certificate is valid at the current time and false when it has
        // expired. Not-yet-valid and other certificate errors are thrown instead. Callers turn
        // false into ERROR_CERT_EXPIRED, except the URL import, which then just returns false.
        final String methodName = "check";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean chk = false;
        try {

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + " 1 :");
            }
            cert.checkValidity();
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + " 2 :");
            }
            chk = true;
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + " 3 :");
            }

            @SuppressWarnings("unused")
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + " 4:");
            }

        }
        catch (CertificateExpiredException e) {
            chk = false;
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + "  :" + e.getMessage());
            }

        }
        catch (CertificateNotYetValidException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + "  :" + e.getMessage());
            }
            chk = false;

            // A new exception is thrown, so the original message is not passed on; callers only
            // test its type to choose ERROR_CERT_NOTYET_VALID.
            throw new CertificateNotYetValidException();

        }
        catch (CertificateException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + "  :" + e.getMessage());
            }
            e.printStackTrace();
            throw new CertificateException(e.getLocalizedMessage());

        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " before exit" + " :chk " + chk);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return chk;

    }

    /**
     * @param privateKeyFilePath
     * @return the RSA private key read from the PKCS#8 file
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    private PrivateKey getPrivateKey(String privateKeyFilePath) throws IOException,
            NoSuchAlgorithmException, InvalidKeySpecException {
        // Reads the whole file and parses it as an RSA private key in DER-encoded PKCS#8. A PEM
        // text file, or a key of any other algorithm, fails with InvalidKeySpecException, which
        // importKey reports as ERROR_IMPORTY_KEY_KS.
        FileInputStream fis;
        byte[] bytes;
        DataInputStream dis;
        ByteArrayInputStream bais;
        byte[] key;
        KeyFactory kf;
        PKCS8EncodedKeySpec keysp;
        PrivateKey pk;
        fis = new FileInputStream(privateKeyFilePath);
        dis = new DataInputStream(fis);
        // For a regular file, FileInputStream.available() gives the remaining byte count, so the
        // array is sized to the whole file and readFully fills it exactly.
        bytes = new byte[dis.available()];
        dis.readFully(bytes);
        bais = new ByteArrayInputStream(bytes);

        key = new byte[bais.available()];
        kf = KeyFactory.getInstance("RSA");
        bais.read(key, 0, bais.available());
        bais.close();
        keysp = new PKCS8EncodedKeySpec(key);
        pk = kf.generatePrivate(keysp);
        return pk;
    }

    /**
     * @param actionName
     * @param alias
     * @param conditionvalue
     */
    private void auditKeyCertAction(String actionName, String alias, String conditionvalue) {
        // Writes a "Security" category audit record with the alias and the storeType as
        // parameters. Nothing is recorded when no audit service or no current SecurityContext
        // exists. AuditException is logged and swallowed, so an audit failure does not fail an
        // operation that has already written the store.
        final String methodName = "auditKeyCertAction";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In " + CLASS_NAME + "." + methodName + " 1 :");
        }
        try {
            IAuditService auditService = USMSAuditService.getInstance();
            if (auditService != null && SecurityContext.getCurrent() != null) {
                IAuditCategory auditCategory = auditService.getAuditCategory("Security");
                IAuditAction auditAction = auditService.getAuditAction("Security", actionName);
                String[] auditparams = new String[2];
                auditparams[0] = alias;
                auditparams[1] = storeType;
                auditService.audit("Certificate", conditionvalue, auditCategory, auditAction,
                        auditparams);
            }
        }
        catch (AuditException exception) {
            final String abort = "AuditException Unable to send message to audit: ";
            logger.finest(exception.toString());
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, abort, exception.toString());

        }

    }

    @Override
    public boolean configureCertStore(String storeLocation, char[] newpassword,
            char[] oldpassword) throws CertServiceException {
        // Public entry point for changing the location and/or the password. It delegates directly
        // to changeStoreConfiguration.
        boolean isret;
        final String methodName = "configureCertStore";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        isret = changeStoreConfiguration(storeLocation, newpassword, oldpassword);

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS_NAME, "1  :  " + methodName);
        return isret;
    }

    private boolean changeStoreConfiguration(String storeLocation, char[] newpassword,
            char[] oldpassword) throws CertServiceException {

        // There are three cases. A location with a non-empty new password switches to that store,
        // checked first by loadNewStore; the old password is not consulted. A location without a
        // new password gives ERROR_CHANGE_STORECONFIG. With no location, both passwords are
        // required and changeKeyTruststorePassword re-keys the current file. On success the
        // encoded new password, and the location if given, are saved.
        boolean isret = true;
        final String methodName = "changeStoreConfiguration";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);

        final String secPropFile = System.getProperty("twg.directory.root") + File.separator
                + "data" + File.separator + "security" + File.separator
                + "securityconfig.properties";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In " + CLASS_NAME + "." + methodName + " 1 :");
        }
        boolean success = false;
        Properties props = new Properties();

        try {
            // The properties are loaded before any change so that store() below can rewrite the
            // whole file. Other keys survive, but Properties.store does not keep the file's
            // comments or key order.
            props.load(new FileInputStream(new File(secPropFile)));
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In " + CLASS_NAME + "." + methodName + " 2 :");
            }

            if (storeLocation != null && !storeLocation.equals("") && newpassword != null
                    && newpassword.length > 0) {
                success = loadNewStore(storeLocation, newpassword);
            }
            else if (storeLocation != null && !storeLocation.equals("")) {
                success = false;
                logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_CHANGE_STORECONFIG");
                throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG");
            }
            else if (newpassword == null || oldpassword == null) {
                success = false;
                logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_CHANGE_STORECONFIG");
                throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG");
            }
            else {

                success = changeKeyTruststorePassword(oldpassword, newpassword);
            }

            if (success) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In " + CLASS_NAME + "." + methodName + " 3 :");
                }
                // Uses the encoding that the constructor reverses with PasswordUtil.decode, so the
                // next construction can read the value back.
                String encodedPassword = PasswordUtil.encode(new String(newpassword));
                if (storeType.equals("trust")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In " + CLASS_NAME + "." + methodName + " 4 :");
                    }
                    if (storeLocation != null && !storeLocation.trim().equals("")) {

                        props.setProperty("SystemsDirector.TrustStoreLocation", storeLocation);
                    }
                    props.setProperty("SystemsDirector.TrustStorePassword", encodedPassword);

                }
                else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In " + CLASS_NAME + "." + methodName + " 5 :");
                    }
                    if (storeLocation != null && !storeLocation.trim().equals("")) {
                        props.setProperty("SystemsDirector.KeyStoreLocation", storeLocation);
                    }
                    props.setProperty("SystemsDirector.KeyStorePassword", encodedPassword);

                }
                FileOutputStream ostream = new FileOutputStream(new File(secPropFile));
                props.store(ostream, "");
                ostream.close();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In " + CLASS_NAME + "." + methodName + " 6 :");
                }

                // Only a location change reloads the store here; on the password-only path,
                // changeKeyTruststorePassword has already reloaded it. The file was already opened
                // once with this password by loadNewStore, so the load is expected to succeed.
                if (storeLocation != null && !storeLocation.equals("")) {
                    keystoreloc = storeLocation;
                    keystorepass = newpassword;
                    keystore = null;
                    keystore = KeyStore.getInstance("JKS");
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In " + CLASS_NAME + "." + methodName + " 7 :");
                    }

                    keystore.load(new FileInputStream(keystoreloc), keystorepass);
                }
                // Only the constructor clears this flag, so default setup records no audit while
                // every later change through this method does.
                if (isPassChangeAuditNeeded) {
                    auditKeyCertAction("CERT_STORE_PASSWORD_CHANGED_RECORD", "", "StorePassChanged");
                }

            }
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (CertificateException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (InvalidPasswordEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        catch (UnsupportedCryptoAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_CHANGE_STORECONFIG", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_CHANGE_STORECONFIG", e);
        }
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        return isret;
    }

    /**
     * @param storeLoc
     * @param storePass
     * @return true when the store at the given location opens with the given password
     */
    private boolean loadNewStore(String storeLoc, char[] storePass)
            throws CertServiceException {

        // Opens the candidate file into a throwaway KeyStore so that a wrong path or password is
        // found before any field or property changes. It returns true when it returns at all;
        // every failure throws ERROR_LOADING_STORE.
        boolean isRet = true;
        final String methodName = "loadNewStore";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        KeyStore tempStore;
        try {
            tempStore = KeyStore.getInstance("JKS");
            tempStore.load(new FileInputStream(storeLoc), storePass);
        }
        catch (KeyStoreException e) {

            isRet = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (NoSuchAlgorithmException e) {

            isRet = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (CertificateException e) {

            isRet = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (FileNotFoundException e) {

            isRet = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (IOException e) {

            isRet = false;
            // Only the plain IOException path, which includes a wrong password, clears this
            // instance's location. An absent file is caught earlier and leaves it as it was.
            keystoreloc = null;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());

            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return isRet;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#importX509Certificate(java.lang.String, java.net.URL)
     */
    @Override
    public boolean importX509Certificate(String alias, URL fileurl)
            throws CertServiceException {
        // Unlike the file variant, this one checks the alias before fetching anything. An expired
        // certificate is not an error here: check returns false, nothing is stored or audited, and
        // the method returns false.
        Certificate cac;

        CertificateFactory cf;
        FileOutputStream fos;
        final String methodName = "importX509CertificatewithURL";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean result = false;
        try {

            if (keystore.containsAlias(alias)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert expired");
                }
                throw new USMiCertServiceException("ERROR_ALIAS_EXISTS");
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            cf = CertificateFactory.getInstance("X.509");
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 2 :");
            }
            URLConnection urlConn = fileurl.openConnection(); // Open a URL connection object.
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 3 :");
            }
            InputStream inputStream = null;
            // processCertificate reads and closes the first stream. When no PEM block was found,
            // getInputStream is called again to parse the content as raw DER.
            ByteArrayInputStream byteInputStream = processCertificate(urlConn
                    .getInputStream());
            if (byteInputStream.available() > 0) {
                inputStream = byteInputStream;
            }
            else {
                inputStream = urlConn.getInputStream();
            }
            cac = cf.generateCertificate(inputStream);

            revokeUtility.isCertRevoked((X509Certificate)cac);

            if (check((X509Certificate)cac)) {

                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 4 :");
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 5 :");
                }
                keystore.setCertificateEntry(alias, cac);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 6 :");
                }
                // As in the file import, the entry is added in memory before the lock, and the
                // lock covers only the write of the store file.
                lock.lock();
                fos = new FileOutputStream(keystoreloc);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 7 :");
                }
                keystore.store(fos, keystorepass);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 8 :");
                }
                fos.close();
                result = true;
            }
        }
        catch (CertificateNotYetValidException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", e);
        }
        catch (CertificateException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (FileNotFoundException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (IOException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (KeyStoreException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        catch (NoSuchAlgorithmException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ADD_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_ADD_CER", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        if (result) {
            auditKeyCertAction("CERT_IMPORT_RECORD", alias, "Imported");
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#exportX509Certificate(java.lang.String, java.net.URL)
     */
    @Override
    public boolean exportX509Certificate(String alias, URL fileURL)
            throws CertServiceException {
        // Same checks as the file export, but the PEM text is written to the URL connection's
        // output stream and no ".pem" suffix is involved.
        boolean ret = true;
        final String methodName = "exportX509CertificatetoURL";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        try {
            X509Certificate cert = (X509Certificate)keystore.getCertificate(alias);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find cert in store");
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }
            boolean isCertRevoked = revokeUtility.isCertRevoked(cert);
            if (isCertRevoked) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " found revoked cert in store");
                }
                throw new USMiCertServiceException("ERRROR_EXPORTCERT_REVOKED");
            }

            URLConnection urlConn = fileURL.openConnection();
            // URLConnection requires setDoOutput(true) before getOutputStream. Handlers that
            // cannot write throw UnknownServiceException, an IOException, which is reported as
            // ERROR_EXPORT_CER.
            urlConn.setDoOutput(true);
            urlConn.setUseCaches(false);
            OutputStreamWriter wr = new OutputStreamWriter(urlConn.getOutputStream());
            wr.write("-----BEGIN CERTIFICATE-----\n");
            wr.write(new String(java.util.Base64.getEncoder().encode(cert.getEncoded())));
            wr.write("\n-----END CERTIFICATE-----\n");

            wr.flush();
            wr.close();
        }
        catch (IOException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        catch (CertificateEncodingException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        catch (KeyStoreException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        if (ret) {
            auditKeyCertAction("CERT_EXPORT_RECORD", alias, "Exported");
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#isCertificateTrusted(java.security.cert.X509Certificate)
     */

    @Override
    public boolean isCertificateTrusted(X509Certificate cert) throws CertServiceException {
        // Checks run in this order. Expired gives ERROR_CERT_EXPIRED, and validity errors are
        // thrown too. A certificate absent from the store returns false. A revoked one gives
        // ERROR_CERT_REVOKED. An unencodable one gives CERT_CORRUPTED. A valid, present,
        // non-revoked and encodable certificate returns true.
        final String methodName = "isCertificateTrusted";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean isValid = false;
        try {
            isValid = check(cert);
        }
        catch (CertificateNotYetValidException e) {
            throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", e);
        }
        catch (CertificateException e) {
            throw new USMiCertServiceException("ERROR_CERTIFICATE_INVALID", e);
        }

        if (!isValid) {
            throw new USMiCertServiceException("ERROR_CERT_EXPIRED");
        }

        else if (!isCertExistsInStore(cert)) {
            return false;
        }

        else {
            final boolean isCertRevoked = revokeUtility.isCertRevoked(cert);

            if (isCertRevoked) {
                throw new USMiCertServiceException("ERROR_CERT_REVOKED");
            }
            // The digest is computed and thrown away. The call matters only because an encoding
            // failure turns into CERT_CORRUPTED.
            getMD5FingerPrint(cert);

            if (!isCertRevoked && isValid) {
                return true;
            }
            else {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, methodName);
                return false;
            }
        }

    }

    /**
     * Compares the given certificate against every stored one through IX509Certificate.isEqual. A
     * failed enumeration is logged and treated as "not present", so callers receive false instead
     * of an exception.
     */
    private boolean isCertExistsInStore(X509Certificate othercert) {
        final String methodName = "isCertExistsInStore";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        boolean result = false;
        IX509Certificate[] certList;
        try {
            certList = enumerateX509Certificates();

            for (int i = 0; i < certList.length; i++) {
                IX509Certificate cert = certList[i];
                if (cert.isEqual(othercert)) {
                    return true;
                }
            }
        }
        catch (CertServiceException e) {
            result = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#unrevokeCertificate(java.lang.String)
     */
    @Override
    public void unrevokeCertificate(String alias) throws CertServiceException {
        // Mirror of revokeCertificate by alias. An unknown alias gives NON_EXIST_ALIAS and a
        // certificate that is not revoked gives NON_REVOKED_CERT. An unrevoke record is then
        // audited for every alias that shares the serial number and issuer CN.
        final String methodName = "unrevokeCertificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        X509Certificate cert = null;
        try {
            cert = (X509Certificate)keystore.getCertificate(alias);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " did not find cert in store for alias:" + alias);
                }
                throw new USMiCertServiceException("NON_EXIST_ALIAS");
            }

            if (!revokeUtility.isCertRevoked(cert)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert not revoked");
                }
                throw new USMiCertServiceException("NON_REVOKED_CERT");
            }

            revokeUtility.removeRevokeCertificateEntry(cert);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_REMOVE_REVOKE_CERT_ENTRY", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_REMOVE_REVOKE_CERT_ENTRY", e);
        }
        if (cert != null) {

            List<IX509Certificate> certs = getX509Certificates(cert.getSerialNumber(),
                    getCertificateIssuerCN(cert));
            for (int i = 0; i < certs.size(); i++) {
                auditKeyCertAction("CERT_UNREVOKED_RECORD", certs.get(i).getAlias(), "Unrevoked");
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#getStorePassword()
     */
    @Override
    public char[] getStorePassword() throws CertServiceException {
        final String methodName = "getStorePassword";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);

        // Returns the output of PasswordUtil.passwordEncode, not the plain password. That encoding
        // comes from a different method than the one used for securityconfig.properties.
        String password = PasswordUtil.passwordEncode(new String(keystorepass));
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return password.toCharArray();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#exportX509Certificate(java.math.BigInteger,
     * java.lang.String, java.lang.String)
     */
    @Override
    public boolean exportX509Certificate(BigInteger serialNumber, String issuerName,
            String certFilePath) throws CertServiceException {

        // Matches by serial number and the exact issuer CN, with no trim, unlike the other serial
        // lookups. Every match is written to the same path, so with one certificate under aliases
        // "a" and "b" the file is written twice and the audit names "b". The first revoked match
        // aborts the export.
        boolean ret = true;
        boolean isCertFound = false;
        final String methodName = "exportX509Certificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        String alias = "";
        String filePath = certFilePath;
        try {
            IX509Certificate[] certificates = enumerateX509Certificates();

            for (int i = 0; i < certificates.length; i++) {
                X509Certificate cert = certificates[i].getX509Cert();
                // BigInteger.equals and compareTo agree on equality, so this matches the same
                // certificates as the compareTo tests in the other lookups.
                if (cert.getSerialNumber().equals(serialNumber)
                        && getCertificateIssuerCN(cert).equals(issuerName)) {
                    isCertFound = true;
                    alias = certificates[i].getAlias();
                    boolean isCertRevoked = revokeUtility.isCertRevoked(cert);
                    if (isCertRevoked) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest("In" + methodName + " found revoked cert in store");
                        }
                        throw new USMiCertServiceException("ERRROR_EXPORTCERT_REVOKED");
                    }
                    if (!filePath.endsWith(".pem") && !filePath.endsWith(".PEM")) {
                        filePath = filePath + ".pem";
                    }
                    FileOutputStream out = new FileOutputStream(filePath);
                    Writer wr = new OutputStreamWriter(out);
                    wr.write("-----BEGIN CERTIFICATE-----\n");
                    wr.write(new String(java.util.Base64.getEncoder().encode(cert.getEncoded())));
                    wr.write("\n-----END CERTIFICATE-----\n");
                    wr.flush();
                }
            }
            if (!isCertFound) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not find cert in store");
                }
                // Thrown only after the full scan, so a certificate stored under several aliases
                // is still exported when only its later aliases follow a non-match.
                throw new USMiCertServiceException("CERT_NOT_IN_STORE");

            }

        }
        catch (IOException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }
        catch (CertificateEncodingException e) {
            ret = false;
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_EXPORT_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_EXPORT_CER", e);
        }

        if (ret) {
            auditKeyCertAction("CERT_EXPORT_RECORD", alias, "Exported");
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);

        return ret;
    }

    private IX509Certificate getX509Certificate(BigInteger serialNumber, String issuerName,
            boolean isInternalMethod) throws CertServiceException {
        // Returns the first matching wrapper, or null when nothing matches; the public overload
        // throws in that case. The issuer name is trimmed, so " Root CA " matches a CN of "Root
        // CA".
        IX509Certificate rcert = null;

        final String methodName = "getX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        IX509Certificate[] certificates = enumerateX509Certificates();

        for (int i = 0; i < certificates.length; i++) {
            X509Certificate cert = certificates[i].getX509Cert();
            if (cert.getSerialNumber().compareTo(serialNumber) == 0
                    && getCertificateIssuerCN(cert).equals(issuerName.trim())) {

                rcert = certificates[i];
                return rcert;
            }
        }
        return rcert;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#removeX509Certificate(java.math.BigInteger,
     * java.lang.String)
     */
    @Override
    public void removeX509Certificate(BigInteger serialNumber, String issuerName)
            throws CertServiceException {
        // Deletes only the first alias that matches the serial number and issuer CN. Other aliases
        // holding the same certificate stay in the store. The deleted alias is the one audited.
        FileOutputStream fos;
        final String methodName = "removeX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        IX509Certificate cert = null;
        try {
            cert = getX509Certificate(serialNumber, issuerName, true);
            if (cert == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " did not certificate in store");
                }
                throw new USMiCertServiceException("CERT_NOT_IN_STORE");
            }
            lock.lock();
            fos = new FileOutputStream(keystoreloc);
            logger.finest("In" + methodName + " 1 :");
            keystore.deleteEntry(cert.getAlias());
            logger.finest("In" + methodName + " 2 :");
            keystore.store(fos, keystorepass);
            fos.close();
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (KeyStoreException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (CertificateException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_DEL_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_DEL_CER", e);
        }
        finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        if (cert != null) {
            auditKeyCertAction("CERT_DELETED_RECORD", cert.getAlias(), "Deleted");
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#revokeCertificate(java.math.BigInteger,
     * java.lang.String)
     */

    @Override
    public void revokeCertificate(BigInteger serialNumber, String issuerName)
            throws CertServiceException {
        // Uses the revocation flag computed during enumeration rather than asking revokeUtility
        // again. The CA refusal and the already-revoked check work as in the alias variant, and a
        // certificate not found gives CERT_NOT_IN_STORE.
        final String methodName = "revokeCertificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        IX509Certificate cert = null;

        cert = getX509Certificate(serialNumber, issuerName, true);
        if (cert != null) {
            if (cert.getX509Cert().getBasicConstraints() != -1) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " root certificate can not be revoked in key/trust store");
                }
                throw new USMiCertServiceException("ERROR_REVOKE_NOT_ALLOWED_ON_ROOTCA");

            }
            if (cert.isRevoked()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName
                            + " certificate already revoked in key/trust store");
                }
                throw new USMiCertServiceException("ERROR_CERT_REVOKED");
            }
            revokeUtility.addRevokeCertificateEntry(cert.getX509Cert());

        }
        else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " did not find certificate in store");
            }
            throw new USMiCertServiceException("CERT_NOT_IN_STORE");
        }
        if (cert != null) {

            List<IX509Certificate> certs = getX509Certificates(serialNumber, issuerName);
            for (int i = 0; i < certs.size(); i++) {
                auditKeyCertAction("CERT_REVOKED_RECORD", certs.get(i).getAlias(), "Revoked");
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#unrevokeCertificate(java.math.BigInteger,
     * java.lang.String)
     */
    @Override
    public void unrevokeCertificate(BigInteger serialNumber, String issuerName)
            throws CertServiceException {
        final String methodName = "unrevokeCertificate";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASS_NAME, "1  :  " + methodName);
        IX509Certificate cert = null;

        // The lookup returns null instead of throwing, so the CERT_NOT_IN_STORE error below is
        // raised here.
        cert = getX509Certificate(serialNumber, issuerName, true);
        if (cert != null) {
            if (revokeUtility.isCertRevoked(cert.getX509Cert())) {
                revokeUtility.removeRevokeCertificateEntry(cert.getX509Cert());
                if (cert != null) {
                    List<IX509Certificate> certs = getX509Certificates(serialNumber,
                            issuerName);

                    for (int i = 0; i < certs.size(); i++) {
                        auditKeyCertAction("CERT_UNREVOKED_RECORD", certs.get(i).getAlias(),
                                "Unrevoked");
                    }
                }
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, methodName);
                return;
            }
            else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " cert not revoked");
                }
                throw new USMiCertServiceException("NON_REVOKED_CERT");
            }
        }
        else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " did not find certificate in store");
            }
            throw new USMiCertServiceException("CERT_NOT_IN_STORE");
        }

    }

    public String getCertificateIssuerCN(X509Certificate theCertificate) {
        final String methodName = "getCertificateIssuerCN";
        // Returns the value of the first RDN in the issuer's RFC 2253 name, which is the text
        // between the first '=' and the first ','. "CN=Root CA,O=Example,C=US" gives "Root CA",
        // "OU=Unit,CN=X" gives "Unit", and an escaped "CN=Doe\, John,O=X" gives "Doe\".
        String cn = "notSet";
        Principal issuerName = null;
        try {
            issuerName = (Principal)theCertificate.getIssuerX500Principal();
        }
        catch (Exception e) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                        "The call to getIssuerX500Principal threw this exception", e
                                .getLocalizedMessage());
        }
        String dn = issuerName.getName();
        int startingPoint = dn.indexOf("=");
        int endingPoint = dn.indexOf(",");
        // With a single-RDN name such as "CN=Root", no comma exists, so the value runs to the end
        // of the string: "Root".
        if (endingPoint == -1) {
            endingPoint = dn.length();
            if (logger.isLoggable(Level.FINER))
                logger.finest("In" + methodName
                        + "the value of ending point is reset to this value:  " + endingPoint);
        }
        cn = dn.substring((startingPoint + 1), endingPoint);
        return cn;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#getX509Certificate(java.math.BigInteger,
     * java.lang.String)
     */
    @Override
    public IX509Certificate getX509Certificate(BigInteger serialNumber, String issuerName)
            throws CertServiceException {
        // Returns the first match. An empty store, or a full scan without a match, leaves
        // isCertFound false and throws CERT_NOT_IN_STORE.
        IX509Certificate rcert = null;
        boolean isCertFound = false;
        final String methodName = "getX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        IX509Certificate[] certificates = enumerateX509Certificates();

        for (int i = 0; i < certificates.length; i++) {
            X509Certificate cert = certificates[i].getX509Cert();
            if (cert.getSerialNumber().compareTo(serialNumber) == 0
                    && getCertificateIssuerCN(cert).equals(issuerName.trim())) {
                isCertFound = true;
                rcert = certificates[i];
                return rcert;
            }
            else {
                isCertFound = false;
            }
        }
        if (!isCertFound) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " did not find cert in store");
            }
            throw new USMiCertServiceException("CERT_NOT_IN_STORE");
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return rcert;
    }

    /**
     * Computes the MD5 digest of the encoded certificate; fails if the certificate cannot be encoded.
     * 
     * @param cert
     * @throws CertServiceException
     */
    private void getMD5FingerPrint(X509Certificate cert) throws CertServiceException {
        final String methodName = "getMD5FingerPrint";
        byte[] fp = null;
        try {
            // MD5 is a standard MessageDigest algorithm, yet its absence is also reported as
            // CERT_CORRUPTED, so callers see a single code for every failure of this method.
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(cert.getEncoded());
            fp = md.digest();
        }
        catch (NoSuchAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e
                    .getLocalizedMessage());
            throw new USMiCertServiceException("CERT_CORRUPTED");
        }
        catch (CertificateEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e
                    .getLocalizedMessage());
            throw new USMiCertServiceException("CERT_CORRUPTED");
        }

    }

    /**
     * @param serialNumber
     * @param issuerName
     * @return all certificates in the store with the given serial number and issuer CN
     * @throws CertServiceException
     */
    private List<IX509Certificate> getX509Certificates(BigInteger serialNumber,
            String issuerName) throws CertServiceException {
        // Collects every match in enumeration order. Revoke and unrevoke use this list to write
        // one audit record for each alias of the same certificate.
        IX509Certificate rcert = null;
        final String methodName = "getX509Certificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        List<IX509Certificate> certsWithSameID = new ArrayList<IX509Certificate>();
        IX509Certificate[] certificates = enumerateX509Certificates();

        for (int i = 0; i < certificates.length; i++) {
            IX509Certificate ix509Cert = certificates[i];
            X509Certificate cert = certificates[i].getX509Cert();
            if (cert.getSerialNumber().compareTo(serialNumber) == 0
                    && getCertificateIssuerCN(cert).equals(issuerName.trim())) {

                certsWithSameID.add(ix509Cert);
            }
        }
        return certsWithSameID;
    }

    /**
     * Looks the text up in the default locale each time, through CertServiceException's class
     * loader. For example, ("ERROR_ADD_CER", "x") gives the bundle text, two spaces, then "x". An
     * unknown key makes ResourceBundle.getString throw MissingResourceException.
     */
    private String getMessage(String msgId, String additionalMsg) {
        String msg = null;
        Locale locale = Locale.getDefault();
        ResourceBundle certbundle_resources = ResourceBundle.getBundle("com.ibm.usmi.kernel.security.SecurityResource", locale,
                CertServiceException.class.getClassLoader());
        msg = certbundle_resources.getString(msgId);
        if (additionalMsg != null) {
            msg = msg + "  " + additionalMsg;
        }
        return msg;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#getStoreLocation()
     */
    @Override
    public String getStoreLocation() {
        // Can be null after a load that failed with an IOException.
        return keystoreloc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#getKeyTrustStore()
     */
    @Override
    public KeyStore getKeyTrustStore() {
        // Returns the live KeyStore, not a copy. Changes made through it are written to disk by
        // the next add, import or remove here, and the reference becomes stale after a location
        // change.
        return keystore;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.IKeyStoreService#addX509CertificateChain(java.security.cert.X509Certificate[], java.lang.String[])
     */
    @Override
    public void addX509CertificateChain(X509Certificate[] certchains, String[] aliases)
            throws CertServiceException {
        // Pairs certchains[i] with aliases[i], so the alias array must be at least as long.
        // Certificates already present under any alias are skipped, so for [leaf, ca] with the CA
        // already stored only the leaf is added. Any addX509Certificate error stops the loop, and
        // earlier members stay written.
        final String methodName = "addX509CertificateChain";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        X509Certificate cert = null;
        String alias = null;
        for (int i = 0; i < certchains.length; i++) {
            cert = certchains[i];
            alias = aliases[i];
            if (!isCertExistsInStore(cert)) {
                addX509Certificate(cert, alias);
            }

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, methodName);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.director.security.cert.services.ITrustStoreService#isCertificateChainTrusted(java.security.cert.X509Certificate[])
     */
    @Override
    public boolean isCertificateChainTrusted(X509Certificate[] certchain)
            throws CertServiceException {
        // An empty chain gives CERT_CHAIN_EMPTY. A single self-issued certificate is checked
        // directly. Any other single certificate is checked directly and, if absent from the
        // store, verified against a self-issued store certificate named as its issuer, whose
        // validity then decides the result. Longer chains are walked from index 0 until a stored
        // certificate is found.
        boolean ret = false;
        final String methodName = "isCertificateChainTrusted";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " certchain::" + certchain.length);
        }

        if (certchain.length == 0) {
            throw new USMiCertServiceException("CERT_CHAIN_EMPTY");
        }

        else if (certchain.length == 1) {
            X509Certificate cert = certchain[0];
            // check if the certificate is self signed ?
            if (cert.getIssuerDN().equals(cert.getSubjectDN()))
                ret = isCertificateTrusted(cert);
            else {
                // Expired or revoked leaves throw from isCertificateTrusted, so this path falls
                // back to the root only for a valid leaf that is absent from the store.
                ret = isCertificateTrusted(certchain[0]);
                if (!ret) {
                    X509Certificate rootCertificate = getRootCACertificateinStore(certchain[0]
                            .getIssuerDN());
                    if (rootCertificate == null) {
                        throw new USMiCertServiceException("CERT_NOT_FOUND_IN_STORE",
                                certchain[0].getIssuerDN().getName());
                    }
                    if (!isSignedBy(certchain[0], rootCertificate)) {
                        throw new USMiCertServiceException("ERROR_CERTIFICATE_INVALID",
                                certchain[0].getIssuerDN().getName());
                    }
                    try {
                        // The root must also be valid now; an expired root gives
                        // ERROR_CERT_EXPIRED, which names the root's issuer.
                        ret = check(rootCertificate);
                    }
                    catch (CertificateNotYetValidException e) {
                        throw new USMiCertServiceException("ERROR_CERT_NOTYET_VALID",
                                rootCertificate.getIssuerDN().getName());

                    }
                    catch (CertificateException e) {
                        throw new USMiCertServiceException("ERROR_CERTIFICATE_INVALID",
                                rootCertificate.getIssuerDN().getName());
                    }
                    if (!ret) {
                        throw new USMiCertServiceException("ERROR_CERT_EXPIRED",
                                rootCertificate.getIssuerDN().getName());
                    }
                }
            }
        }
        else {
            // Trace for [leaf, intermediate, root] with only the root stored: the leaf is absent,
            // so false; the intermediate signs the leaf but is absent, so false; the root signs
            // the intermediate and is present, so the method returns true. An expired intermediate
            // in the store throws, but that exception is swallowed and the walk moves on to the
            // root.
            for (int i = 0; i < certchain.length; i++) {
                X509Certificate cert = certchain[i];
                // every certificate up to the one found in the store must be signed by the next one
                if (i > 0 && !isSignedBy(certchain[i - 1], cert)) {
                    break;
                }
                try {
                    ret = isCertificateTrusted(cert);
                    if (ret)
                        return ret;
                }
                catch (CertServiceException exception) {
                }

            }
        }
        return ret;
    }

    /**
     * Every verify failure, whether a bad signature, an unsuitable key or an unknown algorithm, is
     * a GeneralSecurityException, so any of them simply yields false.
     */
    private boolean isSignedBy(X509Certificate cert, X509Certificate issuer) {
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        }
        catch (GeneralSecurityException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In isSignedBy  :" + e.getMessage());
            }
            return false;
        }
    }

    /**
     * Returns the first stored certificate that is self-issued and whose name equals issuerDN. It
     * compares names only; callers verify the signature with isSignedBy. A failed enumeration is
     * logged and gives null.
     */
    private X509Certificate getRootCACertificateinStore(Principal issuerDN) {

        final String methodName = "getRootCACertificate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName);
        X509Certificate result = null;
        IX509Certificate[] certList;
        try {
            certList = enumerateX509Certificates();

            for (int i = 0; i < certList.length; i++) {
                IX509Certificate cert = certList[i];
                if (cert.getX509Cert().getIssuerDN().equals(cert.getX509Cert().getSubjectDN())
                        && (cert.getX509Cert().getIssuerDN().equals(issuerDN))) {
                    return cert.getX509Cert();
                }
            }
        }
        catch (CertServiceException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_ENUMERATE_CER", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, methodName);
        return result;
    }

    /**
     * Reads the secure web container port from USMi.properties, then this store type's location
     * and encoded password for that port from webcontainer.properties. If that password differs
     * from keystorepass and the location names this same store, keystorepass takes the web
     * container's password and its encoded form is saved in securityconfig.properties.
     */
    private void resyncStorePassword() throws USMiCertServiceException {
        final String methodName = "isPassNeedtoUpdate";
        @SuppressWarnings("unused")
        boolean isPassChangedNeeded = false;
        String storeLoc = "";
        String storePassword = "";
        String currentStoreLocation = "";
        String decodedStorePassword = "";
        try {
            String usmifileName = System.getProperty("twg.directory.root") + File.separator
                    + "lwi" + File.separator + "conf" + File.separator + "overrides"
                    + File.separator + "USMi.properties";
            Properties usmiProps = new Properties();
            usmiProps.load(new FileInputStream(new File(usmifileName)));
            // The port is a suffix of the web container keys. With a port of 9443, for example,
            // both the store location key and the password key for this store type end in ".9443".
            final String sslPort = usmiProps
                    .getProperty("com.ibm.pvc.webcontainer.port.secure");
            String webcontainerFileName = System.getProperty("twg.directory.root")
                    + File.separator + "lwi" + File.separator + "conf" + File.separator
                    + "webcontainer.properties";
            Properties webcontainerProps = new Properties();
            webcontainerProps.load(new FileInputStream(new File(webcontainerFileName)));
            if (storeType.equals("trust")) {
                storeLoc = webcontainerProps
                        .getProperty("com.ibm.ssl.trustStore."
                                + sslPort);
                storePassword = webcontainerProps.getProperty(
                        "com.ibm.ssl.trustStorePassword." + sslPort);
                // The web container may refer to the default store by this relative path, so a
                // match on it counts as the same file as a match on keystoreloc.
                currentStoreLocation = "/../../../data/security/keystore/ibmjsse2.jts";
            }
            else {
                storeLoc = webcontainerProps
                        .getProperty("com.ibm.ssl.keyStore." + sslPort);
                storePassword = webcontainerProps
                        .getProperty("com.ibm.ssl.keyStorePassword."
                                + sslPort);
                currentStoreLocation = "/../../../data/security/keystore/ibmjsse2.jks";
            }
            decodedStorePassword = PasswordUtil.decode(storePassword);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "keystoreloc::" + keystoreloc);
            }
            if (!decodedStorePassword.equals(new String(keystorepass))
                    && (storeLoc.equals(keystoreloc) || storeLoc
                            .equals(currentStoreLocation))) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Inside password change to webcontainer password.");
                }
                keystorepass = decodedStorePassword.toCharArray();

                final String secPropFile = System.getProperty("twg.directory.root")
                        + File.separator + "data" + File.separator + "security"
                        + File.separator + "securityconfig.properties";
                Properties secProps = new Properties();
                secProps.load(new FileInputStream(new File(secPropFile)));

                // securityconfig.properties gets the plain PasswordUtil.encode form, which the
                // constructor decodes, while updateWebcontainerProps writes the web container file
                // with a different encode overload.
                String encodedPassword = PasswordUtil.encode(new String(decodedStorePassword
                        .toCharArray()));

                if (storeType.equals("trust")) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In " + CLASS_NAME + "." + methodName + " 4 :");
                    }
                    secProps.setProperty("SystemsDirector.TrustStorePassword",
                            encodedPassword);

                }
                else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("In " + CLASS_NAME + "." + methodName + " 5 :");
                    }
                    secProps.setProperty("SystemsDirector.KeyStorePassword",
                            encodedPassword);

                }
                FileOutputStream ostream = new FileOutputStream(new File(secPropFile));
                secProps.store(ostream, "");
                ostream.close();
            }
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (InvalidPasswordEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (UnsupportedCryptoAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (InvalidPasswordDecodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
    }

    /**
     * The reverse of resyncStorePassword: after a password change, it writes the encoded
     * keystorepass into the web container's password key for the secure port. This happens only
     * when the web container's location for this store type equals keystoreloc or the relative
     * default path; otherwise the file is left unchanged.
     */
    private void updateWebcontainerProps() throws USMiCertServiceException {
        final String methodName = "updateWebcontainerProps";
        @SuppressWarnings("unused")
        boolean isPassChangedNeeded = false;
        String storeLoc = "";
        String storePassword = "";
        String currentStoreLocation = "";
        try {
            String usmifileName = System.getProperty("twg.directory.root") + File.separator
                    + "lwi" + File.separator + "conf" + File.separator + "overrides"
                    + File.separator + "USMi.properties";
            Properties usmiProps = new Properties();
            usmiProps.load(new FileInputStream(new File(usmifileName)));
            final String sslPort = usmiProps
                    .getProperty("com.ibm.pvc.webcontainer.port.secure");

            String webcontainerFileName = System.getProperty("twg.directory.root")
                    + File.separator + "lwi" + File.separator + "conf" + File.separator
                    + "webcontainer.properties";
            Properties webcontainerProps = new Properties();
            webcontainerProps.load(new FileInputStream(new File(webcontainerFileName)));

            if (storeType.equals("trust")) {
                storeLoc = webcontainerProps
                        .getProperty("com.ibm.ssl.trustStore."
                                + sslPort);
                currentStoreLocation = "/../../../data/security/keystore/ibmjsse2.jts";
            }
            else {
                storeLoc = webcontainerProps
                        .getProperty("com.ibm.ssl.keyStore." + sslPort);
                currentStoreLocation = "/../../../data/security/keystore/ibmjsse2.jks";
            }

            if (storeLoc.equals(keystoreloc) || storeLoc.equals(currentStoreLocation)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Updating webcontainer with new store password.");
                }
                String encodedPassword = PasswordUtil.encode(new String(keystorepass), null,
                        "lwi");

                if (storeType.equals("trust")) {
                    webcontainerProps
                            .setProperty("com.ibm.ssl.trustStorePassword."
                                    + sslPort, encodedPassword);
                }
                else {
                    webcontainerProps.setProperty(
                            "com.ibm.ssl.keyStorePassword." + sslPort,
                            encodedPassword);
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Updated password for store type:::" + storeType);
                }
                // Rewrites the whole webcontainer.properties from the loaded map, so its other
                // keys survive but its comments and ordering do not.
                FileOutputStream ostream = new FileOutputStream(new File(webcontainerFileName));
                webcontainerProps.store(ostream, "");
                ostream.close();
            }
        }
        catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (InvalidPasswordEncodingException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        catch (UnsupportedCryptoAlgorithmException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }

    }

    /**
     * Keeps the lines from each BEGIN CERTIFICATE line through its END line, each with "\n", and
     * drops everything else. For "subject=X / BEGIN / MIIB... / END" only the last three lines are
     * kept. Several blocks are concatenated. With no BEGIN line the result is empty, which callers
     * take to mean "parse raw". The input stream is closed.
     */
    private ByteArrayInputStream processCertificate(InputStream stream) throws USMiCertServiceException {
        final String methodName = "processCertificate";
        BufferedReader reader;
        String strLine;
        ByteArrayInputStream inputStream = null;
        boolean isCertStarts = false;
        StringBuffer certData = new StringBuffer(16);
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            while ((strLine = reader.readLine()) != null) {
                if (isCertStarts)
                {
                    // Placed before the marker tests, so the END line itself is appended while
                    // isCertStarts is still true and only then switched off.
                    certData.append(strLine);
                    certData.append("\n");
                }
                if (strLine.contains("-----BEGIN CERTIFICATE-----")) {
                    isCertStarts = true;
                    certData.append(strLine);
                    certData.append("\n");
                    // The continue skips the append above on the next pass through this same line,
                    // so the BEGIN line is stored once.
                    continue;
                }
                if (strLine.contains("-----END CERTIFICATE-----")) {
                    isCertStarts = false;
                }
            }
            stream.close();
            reader.close();
            
            // Uses the platform default charset both for reading and for getBytes; PEM content is
            // ASCII, so the bytes come through unchanged.
            inputStream = new ByteArrayInputStream(certData.toString().getBytes());

        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName,
                    getMessage("ERROR_LOADING_STORE", e.getLocalizedMessage()),
                    e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_LOADING_STORE", e);
        }
        return inputStream;

    }


    /**
     * Imports a certificate revocation list (CRL) file as the customer CRL. A file that is no CRL
     * is refused with ERROR_INVALID_CRL_FILE_TYPE, an unreadable one with ERROR_READING_CRL_FILE.
     */
    public void importX509CRL(String fileName) throws CertServiceException {
        // The file is parsed once with CertificateFactory only to confirm it is a CRL; that parsed
        // CRL is discarded, and the inner finally closes the stream either way. Only a file that
        // passes this check reaches USMiCustomerCRLUtil, which reads it again by name.
        final String methodName = "importX509CRL";
        try {
            InputStream in = new FileInputStream(fileName);
            try {
                CertificateFactory.getInstance("X.509").generateCRL(in);
            }
            finally {
                in.close();
            }
        }
        catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_READING_CRL_FILE", e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_READING_CRL_FILE", e);
        }
        catch (GeneralSecurityException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_INVALID_CRL_FILE_TYPE", e.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_INVALID_CRL_FILE_TYPE", e);
        }
        try {
            USMiCustomerCRLUtil.getInstance().importCRL(fileName);
        }
        catch (IOException e) {
            throw new USMiCertServiceException("ERROR_IMPORT_CRL_FILE", e);
        }
        // Runs only after importCRL returned normally, so the security properties are not updated
        // for a failed import.
        USMiCustomerCRLUtil.getInstance().updateSecurityPropFile();
    }

    /**
     * Removes the customer CRL.
     */
    public void deleteCustomerCRL() throws CertServiceException {
        // Failure to remove the customer CRL is reported as ERROR_DELETE_CRL_FILE.
        try {
            USMiCustomerCRLUtil.getInstance().deleteCRL();
        }
        catch (IOException e) {
            throw new USMiCertServiceException("ERROR_DELETE_CRL_FILE", e);
        }
    }

    /**
     * True when the user registry is LDAP and a certificate of the trust store is revoked by the
     * customer CRL.
     */
    public boolean validateLDAP() throws CertServiceException {
        Properties props = new Properties();
        File file = new File(System.getProperty("twg.directory.root") + File.separator + "lwi" + File.separator
                + "conf" + File.separator + "overrides" + File.separator + "security.properties");
        try {
            // If the file is absent the properties stay empty, so the registry lookup below falls
            // back to "" and the method returns false.
            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                props.load(in);
                in.close();
            }
        }
        catch (IOException e) {
            throw new USMiCertServiceException("ERROR_READING_CRL_FILE", e);
        }
        // The comparison ignores case. Any other registry setting returns false without looking at
        // a single certificate.
        if (!"Jaas2.LdapWithHandler".equalsIgnoreCase(props.getProperty("com.ibm.lwi.security.jaas.jaasindex", ""))) {
            return false;
        }
        // Checks the certificates of this instance's own store, key or trust, against the customer
        // CRL helper rather than revokeUtility. The loop stops at the first revoked one.
        for (IX509Certificate cert : enumerateX509Certificates()) {
            if (USMiCustomerCRLUtil.getInstance().isCertRevoked(cert.getX509Cert())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 24 (the LDAP certificate can't be accessed) when the CRL revokes the LDAP certificate, else 0.
     */
    public int validateExternalLDAP() throws CertServiceException {
        return validateLDAP() ? 24 : 0;
    }

    /**
     * "-1" when the server does not run as an appliance, whose syslog forwarding alone the CRL
     * can impact; "3" (syslog not configured) otherwise, as nothing in this server holds an
     * appliance's syslog setup.
     */
    public String validateSyslog() {
        // Compares with the constant first, so a null runtime type yields "-1" instead of
        // throwing.
        return "APPLIANCE".equals(SecurityConfigFileReader.getSecurityConfig().getRuntimeType()) ? "3" : "-1";
    }
}
