package com.ibm.director.security.cert.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The certificate service's message IDs are keys of the bundle com.ibm.usmi.kernel.security.SecurityResource: the
 * certificate pages' error paths read the exception's text (a key missing from the bundle threw
 * MissingResourceException instead).
 */
public class USMiCertServiceExceptionTest {

   @Test
   public void readsItsTextFromTheSecurityBundle() {
      assertEquals("AVESEC309E The certificate is not yet valid.  NotBefore: Tue Jan 01 2030",
            new USMiCertServiceException("ERROR_CERT_NOTYET_VALID", "NotBefore: Tue Jan 01 2030").getLocalizedMessage());
   }
}
