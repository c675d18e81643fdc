package com.ibm.usmi.console.credential.wizard.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.credential.wizard.ICredentialTypePage;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Editing an SNMPv3 credential: the form opens on the protocols that the credential holds, so that
 * saving it keeps them.
 */
public class SNMPv3CredentialPageTest
{
   @Test
   public void theEditFormShowsTheStoredProtocols() throws Exception
   {
      SNMPV3Credentials stored = new SNMPV3Credentials("authpass", SNMPv3CredentialPage.MD5_AUTH_PROTOCOL, "privpass",
         "profile", SNMPv3CredentialPage.DES_PRIV_PROTOCOL, "", "", 3);
      IIdentity identity = (IIdentity) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IIdentity.class },
         (p, m, a) -> m.getName().equals("getCredential") ? stored : m.getName().equals("getUserPrincipal") ? "snmpuser" : null);
      // built without its constructor, which reads the faces session
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      SNMPv3CredentialPage page = (SNMPv3CredentialPage) unsafe.getClass().getMethod("allocateInstance", Class.class)
         .invoke(unsafe, SNMPv3CredentialPage.class);
      page.setMode(ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL);
      page.setIdentity(identity);

      page.performPreProcessing();

      // The form's lists: authentication Value0 none, Value1 MD5, Value2 SHA; privacy Value0 none, Value1 AES, Value2 DES.
      assertEquals("Value1", page.getAuthenProtocol());
      assertEquals("Value2", page.getPrivacyProtocol());
   }
}
