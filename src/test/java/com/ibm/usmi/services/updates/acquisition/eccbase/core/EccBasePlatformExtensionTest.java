/*
 * Builds a fresh in-memory extension registry with one eccbase extension, whose
 * storeSecurelyOverride element names StoreOnlyExtension for key VENDOR.STOREONLY. The test then
 * calls EccBasePlatformExtension.storeSecurely with that key and checks that the value reached the
 * override. The static stored field carries the value from the instance that receives the call
 * back to the test.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

import com.ibm.ecc.common.DefaultPlatformExtension;

public class EccBasePlatformExtensionTest
{
   /** The platform extension of the test's eccbase extension: keeps the last value it was given. */
   public static class StoreOnlyExtension extends DefaultPlatformExtension
   {
      /**
       * The field is static because the instance that receives the call is not one the test holds.
       * The last write wins.
       */
      static String stored;

      @Override
      public void storeSecurely(String value, String handle)
      {
         stored = value;
      }
   }

   @Test
   public void storeGoesToTheExtensionThatOverridesStoring() throws Exception
   {
      Object token = new Object();
      final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
      // The point attribute must match the declared extension-point id. getName gives the nested
      // class's binary name, with $, which is the form needed to load it.
      String xml = "<?eclipse version=\"3.2\"?><plugin><extension-point id=\"com.ibm.usmi.services.updates.acquisition.eccbase.eccbase\" name=\"eccbase\"/>"
            + "<extension id=\"storeonly\" point=\"com.ibm.usmi.services.updates.acquisition.eccbase.eccbase\">"
            + "<storeSecurelyOverride key=\"VENDOR.STOREONLY\" class=\"" + StoreOnlyExtension.class.getName() + "\"/>"
            + "</extension></plugin>";
      registry.addContribution(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
            ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
      // Lookups through RegistryFactory.getRegistry() now get this registry.
      RegistryFactory.setDefaultRegistryProvider(() -> registry);

      new EccBasePlatformExtension().storeSecurely("secret", "VENDOR.STOREONLY");

      assertEquals("secret", StoreOnlyExtension.stored);
      // Reading the same key through a plain DefaultPlatformExtension gives null.
      assertNull(new DefaultPlatformExtension().retrieveSecurely("VENDOR.STOREONLY"));
   }
}
