/*
 * Serves as an X509TrustManager that hands every check to the JDK's default trust manager, built
 * from a keystore named in the configuration. The keystore is loaded once, in the constructor. If
 * loading fails, the error is logged and every later check throws CertificateException, so no
 * certificate chain is accepted.
 */
package com.syrerio.twg.libs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the certificates (and those signed by the certificates) of the Java keystore that the
 * setting twg.truststore names (default TWGTrust.jks in the data directory, password the setting
 * twg.truststore.password, type twg.truststore.type or the default type). Without that keystore
 * no certificate is trusted.
 */
public class TWGTrustManager implements X509TrustManager
{
  /**
   * This stays null when the keystore cannot be read or yields no X509TrustManager.
   */
  private final X509TrustManager trust;

  public TWGTrustManager()
  {
    Properties p = TWGEnvironment.ConfigProperties();
    // The file name defaults to TWGTrust.jks in the data directory.
    String file = p.getProperty("twg.truststore", TWGEnvironment.getDataDirectory() + java.io.File.separator + "TWGTrust.jks");
    // With no password, KeyStore.load still reads the entries but skips the integrity check.
    String pw = p.getProperty("twg.truststore.password");
    X509TrustManager t = null;
    try (InputStream in = new FileInputStream(file))
    {
      KeyStore ks = KeyStore.getInstance(p.getProperty("twg.truststore.type", KeyStore.getDefaultType()));
      ks.load(in, pw == null ? null : pw.toCharArray());
      // The factory uses the JDK's default trust algorithm, which checks whether each chain leads
      // to an entry in the keystore.
      TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      f.init(ks);
      // If the factory returns more than one X509TrustManager, the last one is kept.
      for (TrustManager m : f.getTrustManagers())
        if (m instanceof X509TrustManager) t = (X509TrustManager) m;
    }
    catch (IOException | GeneralSecurityException e)
    {
      // The failure is only logged, so the constructor itself does not throw and the trust field
      // stays null.
      com.syrerio.twg.log.TWGRas.error(64L, "TWGTrustManager: cannot read the keystore " + file, e);
    }
    trust = t;
  }

  private X509TrustManager trust() throws CertificateException
  {
    // Each check fails closed here when no keystore was loaded.
    if (trust == null) throw new CertificateException("TWGTrustManager: no trusted keystore");
    return trust;
  }
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException { trust().checkClientTrusted(chain, authType); }
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException { trust().checkServerTrusted(chain, authType); }
  /**
   * getAcceptedIssuers cannot throw CertificateException, so with no keystore it returns an empty
   * list instead.
   */
  public X509Certificate[] getAcceptedIssuers() { return trust == null ? new X509Certificate[0] : trust.getAcceptedIssuers(); }
}
