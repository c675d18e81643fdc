/*
 * Checks the trust state that an accept-certificate node reports for a certificate that is not in
 * a trust store, for one current and one expired certificate. Each certificate is generated with
 * the JDK's keytool into a temporary PKCS12 store, valid for one day from a relative start date,
 * and then loaded back.
 */
package com.ibm.usmi.console.certificates.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.junit.Test;

/**
 * The trust state of a certificate offered for acceptance: only a valid one outside the trust
 * store (11) lets the accept task run.
 */
public class AcceptCertificateNodeTest
{
    private static X509Certificate certificate(String startDate) throws Exception
    {
        File dir = Files.createTempDirectory("cert").toFile();
        File store = new File(dir, "ks.p12");
        // With -validity 1, a start of -1H gives a certificate valid from an hour ago until 23
        // hours from now, while -3d gives one that ended two days ago.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
            "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "changeit",
            "-alias", "a", "-dname", "CN=endpoint", "-keyalg", "RSA", "-keysize", "2048",
            "-startdate", startDate, "-validity", "1").inheritIO().start();
        // An exit status of 0 means keytool wrote the store; inheritIO shows its output in the
        // test log.
        assertEquals(0, p.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "changeit".toCharArray());
        }
        return (X509Certificate) ks.getCertificate("a");
    }

    private static int trustState(AcceptCertificateNode node) throws Exception
    {
        // The node's trustState property holds an INavStatus, and its int value is compared with
        // UsmiTrustState constants.
        return ((INavStatus) node.getProperty("trustState").getValue()).getValue();
    }

    @Test
    public void onlyAValidCertificateOutsideTheStoreCanBeAccepted() throws Exception
    {
        AcceptCertificateNode valid = new AcceptCertificateNode(certificate("-1H"), null);
        assertEquals(UsmiTrustState.CERTIFICATE_NOT_IN_TRUST_STORE, trustState(valid));

        AcceptCertificateNode expired = new AcceptCertificateNode(certificate("-3d"), null);
        // The test first confirms the certificate has really expired, so a failure on the next
        // line points at the node and not at the test data.
        assertTrue(expired.getCertificateNotValidAfterDate().before(new Date()));
        assertEquals(UsmiTrustState.CERTIFICATE_NOT_FOUND_EXPIRED, trustState(expired));
        assertEquals("CN=endpoint", expired.getSubjectDN());
    }
}
