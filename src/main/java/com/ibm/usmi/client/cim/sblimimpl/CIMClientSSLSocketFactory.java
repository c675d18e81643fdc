/*
 * Builds an SSL socket factory for CIM connections from a WBEMConfiguration and sends every socket
 * request to it. The three configured constructors store their inputs and call initSocketFactory,
 * which registers the configured JSSE provider, takes key managers from loadKeystore and trust
 * managers from loadTruststore, then initializes an SSLContext and keeps its factory. The trust
 * manager is a UsmiCimClientTrustManager bound either to a service access point instance or to
 * certificate-retrieval mode. The no-argument constructor only prepares a CIMCertificateCredential
 * for a fixed keystore file and builds no socket factory.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.sblim.cimclient.internal.util.WBEMConfiguration;

/**
 * CIM client SSL socket factory.
 * 
 * The constructors accept a service access point instance so that the
 * trust manager can find the appropriate keys for a particular object.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Sample Works\n\n" +
        "(C) Copyright Sample Works 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Works\n\n\n")
public class CIMClientSSLSocketFactory extends SSLSocketFactory {
    /**
     * Set only by the no-argument constructor; the other constructors leave it null, so
     * getCertificateCredential returns null for them.
     */
    private CIMCertificateCredential certificateCredential = null;
    private static final String keyAlias = "secureclient";
    private static final String keyStoreFileName = "ibmd_cert.jks";
    /**
     * Passed to CIMCertificateCredential, whose constructor copies the array, so clearPassword on
     * the credential zeroes only its copy and leaves this static array intact.
     */
    private static final char[] keypass = { 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' };
    private static final Logger logger = 
        Logger.getLogger("com.ibm.usmi.client.cim");
    
    /**
     * Stays null after the no-argument constructor, and initSocketFactory dereferences it, so that
     * constructor must not call initSocketFactory.
     */
    private WBEMConfiguration wbemConfiguration;
    private static final String CLASSNAME = CIMClientSSLSocketFactory.class.getName();
    private SSLSocketFactory socketFactory = null;
    /**
     * Null when the boolean constructor is used; loadTruststore then builds the trust manager
     * without a service access point.
     */
    private ResourceInstance sapInst = null;
    private UsmiCimClientTrustManager usmiTrustManager = null;
    /**
     * Read once in loadTruststore to choose which UsmiCimClientTrustManager constructor runs.
     */
    private boolean onlyRetrieveCertificate = false;
   
    /**
     * Builds the keystore path from the twg.directory.data property when it is set: a value of
     * /opt/data gives /opt/data/cim/keystore/ibmd_cert.jks. Otherwise the path is relative to
     * user.dir, climbing three directories before data/cim/keystore/ibmd_cert.jks.
     */
    public CIMClientSSLSocketFactory() {
        StringBuffer path = new StringBuffer();     
        String dataDir = System.getProperty("twg.directory.data");
        if (dataDir != null) {
            path.append(dataDir);
            path.append("/cim/keystore/");
            path.append(keyStoreFileName);
        }
        else {
            path.append(System.getProperty("user.dir"));
            path.append("/../../../data/cim/keystore/");
            path.append(keyStoreFileName);
        }
        logger.log(Level.FINEST, "Cert path is " + path.toString() );
        certificateCredential = new CIMCertificateCredential(path.toString(), keypass);        
        // Fixes the alias, so CIMCertificateCredential.getCertificate looks up the secureclient
        // entry instead of taking the first alias in the keystore.
        certificateCredential.setKeyAlias(keyAlias);
    }

    public CIMClientSSLSocketFactory(WBEMConfiguration wbemConfiguration, ResourceInstance sapInst) {
        this.wbemConfiguration = wbemConfiguration;
        this.sapInst = sapInst;
        initSocketFactory();
    }
    
    public CIMClientSSLSocketFactory(ResourceInstance sapInst) {
        // Builds the configuration from the plugin's domain properties, so the provider, protocol
        // and keystore settings come from there.
        this.wbemConfiguration = new WBEMConfiguration(UsmiCimClientPlugin.getDomainProperties());
        this.sapInst = sapInst;
        initSocketFactory();
    }

    /**
     * Passing false still selects the service-access-point trust manager, but with sapInst null.
     */
    public CIMClientSSLSocketFactory(boolean onlyRetrieveCertificate) {
        this.wbemConfiguration = new WBEMConfiguration(UsmiCimClientPlugin.getDomainProperties());
        this.onlyRetrieveCertificate = onlyRetrieveCertificate;
        initSocketFactory();
    }
    
    public CIMCertificateCredential getCertificateCredential() {
        return certificateCredential;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suite queries are not delegated to socketFactory; both of these methods return
        // null.
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null;
    }

    /**
     * Every createSocket delegates to socketFactory, which initSocketFactory creates and which
     * stays null after the no-argument constructor.
     */
    @Override
    public Socket createSocket() throws IOException {
        return socketFactory.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        return socketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return socketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress,
            int localPort) throws IOException, UnknownHostException {
        return socketFactory.createSocket(host, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port,
            InetAddress localAddress, int localPort) throws IOException {
        return socketFactory.createSocket(host, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
            boolean autoClose) throws IOException {
        // Layers SSL over an already connected socket; autoClose decides whether closing the SSL
        // socket also closes s.
        return socketFactory.createSocket(s, host, port, autoClose);
    }

    private void initSocketFactory() {
        final String methodName = "initSocketFactory";
        logger.entering(CLASSNAME, "initSocketFactory");

        Provider securityProvider;
        // A class name, not a provider name; loadKeystore reads the same setting and instantiates
        // the class again.
        String provider = wbemConfiguration.getSslSocketProvider();
        
        try {
            // The configured value is a provider class name, instantiated by reflection. It is
            // registered only when no provider of the same name exists, so repeated construction
            // does not add duplicates. A failure here, or while building the SSLContext below, is
            // rethrown as RuntimeException.
            Class<?> providerClass = Class.forName(provider);
            securityProvider = (Provider) providerClass.newInstance();

            if (Security.getProvider(securityProvider.getName()) == null) {
                Security.addProvider(securityProvider);
            }
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                "Exception while loading JSSE provider", e);
            throw new RuntimeException(e);
        } 

        // Both arrays must exist before SSLContext.init. loadKeystore returns null on any load
        // failure rather than throwing, and a null key manager array makes SSLContext.init fall
        // back to the default key managers of the installed providers.
        KeyManager[] keyManager = loadKeystore();
        TrustManager[] trustManager = loadTruststore();

        try {
            // Passes the provider instance itself, so the context comes from that object even when
            // a provider of the same name was already registered. The null SecureRandom in init
            // selects the default source of randomness.
            SSLContext sslContext = SSLContext.getInstance(wbemConfiguration.getSslProtocol(),
                securityProvider);
            sslContext.init(keyManager, trustManager, null);
            // Assigned only after init succeeds, so any failure leaves socketFactory null and the
            // constructor throws.
            this.socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                    "Exception while creating SSL socket", e);
            throw new RuntimeException(e);
        }
        logger.exiting(CLASSNAME, "initSocketFactory");
    }

    private KeyManager[] loadKeystore() {
        final String method = "loadKeystore";
        logger.entering(CLASSNAME, "loadKeystore");
        KeyManager[] keyManager = null;

        String keystorePath = wbemConfiguration.getSslKeyStorePath();
        char[] keystorePassword = wbemConfiguration.getSslKeyStorePassword().toCharArray();
        String keystoreType = wbemConfiguration.getSslKeyStoreType();
        String keyManagerAlgorithm = wbemConfiguration.getSslKeyManagerAlgorithm();
        String securityProvider = wbemConfiguration.getSslSocketProvider();
        // The password is logged as a mask, never its value.
        logger.logp(Level.FINEST, CLASSNAME, method, "keystorepath is {0}, keystorePassword is {1}, " +
                "keystoreType is {2}, keyManagerAlgorithm is {3}, securityProvider is {4}", 
                new Object[] { keystorePath, "*****", keystoreType, keyManagerAlgorithm, securityProvider });
        
        // A path that is null, empty or only whitespace (for example "  ", which trims to length
        // 0) selects EmptyKeyManager, so no client certificate is offered.
        if(keystorePath != null && keystorePath.trim().length() != 0) {
            logger.logp(Level.FINEST, CLASSNAME, method, "use customized key manager");
            
            FileInputStream fis = null;
            try {
                KeyStore keystore = KeyStore.getInstance(keystoreType);
                fis = new FileInputStream(keystorePath);
                keystore.load(fis, keystorePassword);
                KeyManagerFactory keymanagerfactory = KeyManagerFactory.getInstance
                    (keyManagerAlgorithm, (Provider) Class.forName(securityProvider).newInstance());
                keymanagerfactory.init(keystore, keystorePassword);
                keyManager = keymanagerfactory.getKeyManagers();
            } catch (FileNotFoundException e) {
                // Every failure in the try block is logged at FINER and leaves keyManager null;
                // the caller is not told.
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (IOException e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (NoSuchAlgorithmException e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (CertificateException e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (UnrecoverableKeyException e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (KeyStoreException e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } catch (Exception e) {
                logger.logp(Level.FINER, CLASSNAME, method, "Exception while loading keystore", e);
            } finally {
                if(fis != null) {
                    try{
                        fis.close();
                    }catch(IOException e) {
                        logger.logp(Level.FINER, CLASSNAME, method, "Exception while closing keystore", e);
                    }
                }
            }
        } else {
            logger.logp(Level.FINEST, CLASSNAME, method, "use empty key manager");
            
            // Every EmptyKeyManager method returns null, so the handshake finds no alias and sends
            // no client certificate.
            keyManager = new KeyManager[]{ new EmptyKeyManager() };
        }
        logger.exiting(CLASSNAME, method, keyManager);
        
        return keyManager;
    }

    /**
     * Creates the trust managers, backed by a UsmiCimClientTrustManager for the
     * service access point or for certificate retrieval only.
     * 
     * @return the trust managers
     */
    private TrustManager[] loadTruststore() {
        final String methodName = "loadTruststore";
        logger.entering(CLASSNAME, methodName);
        
        // With onlyRetrieveCertificate false the trust manager is tied to sapInst; otherwise it is
        // built in certificate-retrieval mode without an access point.
        if (!onlyRetrieveCertificate){
            usmiTrustManager = new UsmiCimClientTrustManager(sapInst);
        } else {
            usmiTrustManager = new UsmiCimClientTrustManager(onlyRetrieveCertificate);
        }
        // The array holds a single trust manager, so every server certificate check goes through
        // usmiTrustManager.
        TrustManager[] trustManager = new X509TrustManager [] {usmiTrustManager};
     
        logger.exiting(CLASSNAME, methodName);
    
        return trustManager;
    }

    /*
     * Empty Customized Key Manager class.
     */ 
    class EmptyKeyManager implements X509KeyManager {
        @Override
        public String chooseClientAlias(String[] keyType , Principal[] issuers, Socket socket) {
            // A null alias means JSSE has no client key to present during the handshake.
            return null;
        }
        @Override
        public String chooseServerAlias(String keyType , Principal[] issuers, Socket socket) {
            return null;
        }
        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            return null;
        }
        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }
        @Override
        public PrivateKey getPrivateKey(String alias) {
            return null;
        }
        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }
    }

    /**
     * @return the usmiTrustManager
     */
    public UsmiCimClientTrustManager getUsmiTrustManager() {
        // Null after the no-argument constructor, because only loadTruststore assigns it.
        return usmiTrustManager;
    }

    /**
     * @return the wbemConfiguration
     */
    public WBEMConfiguration getWbemConfiguration() {
        // Null after the no-argument constructor, which never assigns a configuration.
        return wbemConfiguration;
    }
}
