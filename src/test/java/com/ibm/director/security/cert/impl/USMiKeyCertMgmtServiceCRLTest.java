/*
 * Builds a minimal installation under a temporary twg.directory.root so USMiKeyCertMgmtService can
 * open its trust store. It writes an empty JKS store, plus security and web container properties
 * that name it with an encoded password. Imports and removals go through the service, while
 * revocation is checked through the USMiCustomerCRLUtil singleton, which reads the customer CRL
 * kept under data/security. The system property is put back in finally.
 */
package com.ibm.director.security.cert.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.lwi.security.crypto.PasswordUtil;

/**
 * The customer certificate revocation list (CRL) imported into and removed from the trust store's service, as the
 * console's CRL import and remove beans do: a file that is no CRL is refused, and a certificate the CRL names is
 * revoked until the CRL is removed; a customer CRL file that cannot be parsed revokes every certificate.
 */
public class USMiKeyCertMgmtServiceCRLTest {

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void importsAndRemovesTheCustomerCRL() throws Exception {
      File root = tmp.getRoot();
      // setProperty returns the previous value, or null if there was none, which the finally block
      // needs.
      String old = System.setProperty("twg.directory.root", root.getPath());
      try {
         File trust = new File(root, "data/security/keystore/ibmjsse2.jts");
         trust.getParentFile().mkdirs();
         KeyStore store = KeyStore.getInstance("JKS");
         // Loading with null creates an empty store, which is then saved with the password pw.
         store.load(null, null);
         try (FileOutputStream out = new FileOutputStream(trust)) {
            store.store(out, "pw".toCharArray());
         }
         // The configuration files hold the password encoded by PasswordUtil.encode, never as
         // plain text.
         String enc = PasswordUtil.encode("pw");
         Files.write(new File(root, "data/security/securityconfig.properties").toPath(), ("SystemsDirector.TrustStoreLocation="
               + trust.getPath() + "\nSystemsDirector.TrustStorePassword=" + enc + "\n").getBytes("UTF-8"));
         new File(root, "lwi/conf/overrides").mkdirs();
         Files.write(new File(root, "lwi/conf/overrides/USMi.properties").toPath(), "com.ibm.pvc.webcontainer.port.secure=1\n".getBytes());
         // Both property sets name the same trust store file and the same encoded password.
         Files.write(new File(root, "lwi/conf/webcontainer.properties").toPath(), ("com.ibm.ssl.trustStore.1=" + trust.getPath()
               + "\ncom.ibm.ssl.trustStorePassword.1=" + enc + "\n").getBytes("UTF-8"));
         USMiKeyCertMgmtService service = new USMiKeyCertMgmtService("trust");
         X509Certificate cert;
         // revoked.pem and revoked.crl are resources beside this class, and the CRL lists this
         // certificate.
         try (InputStream in = getClass().getResourceAsStream("revoked.pem")) {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
         }

         File bad = tmp.newFile("bad.crl");
         Files.write(bad.toPath(), "no CRL".getBytes());
         try {
            service.importX509CRL(bad.getPath());
            fail("a file that is no CRL was imported");
         } catch (CertServiceException e) {
            // A refused import reports ERROR_INVALID_CRL_FILE_TYPE and leaves the certificate
            // unrevoked.
            assertEquals("ERROR_INVALID_CRL_FILE_TYPE", e.getMessageID());
         }
         assertFalse(USMiCustomerCRLUtil.getInstance().isCertRevoked(cert));

         File crl = tmp.newFile("revoked.crl");
         try (InputStream in = getClass().getResourceAsStream("revoked.crl")) {
            Files.copy(in, crl.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         }
         service.importX509CRL(crl.getPath());
         assertTrue(USMiCustomerCRLUtil.getInstance().isCertRevoked(cert));
         // Element 2 of the CRL information is the issuer's name.
         assertEquals("CN=Certs Test CA", USMiCustomerCRLUtil.getInstance().retrieveCustomerCRLInformation()[2]);

         // After removal the same certificate is no longer revoked.
         service.deleteCustomerCRL();
         assertFalse(USMiCustomerCRLUtil.getInstance().isCertRevoked(cert));

         // a customer CRL that cannot be parsed revokes rather than passing the certificate
         Files.write(new File(root, "data/security/customerCRL.crl").toPath(), "no CRL".getBytes());
         // No import is needed here: writing the file where the customer CRL is kept is enough for
         // the check to read it.
         assertTrue(USMiCustomerCRLUtil.getInstance().isCertRevoked(cert));
      } finally {
         // Puts the property back, or clears it if it was unset before.
         if (old == null) {
            System.clearProperty("twg.directory.root");
         } else {
            System.setProperty("twg.directory.root", old);
         }
      }
   }
}
