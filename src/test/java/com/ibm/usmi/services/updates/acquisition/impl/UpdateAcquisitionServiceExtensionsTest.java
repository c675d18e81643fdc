package com.ibm.usmi.services.updates.acquisition.impl;

import static org.junit.Assert.assertNotNull;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

/**
 * The acquisition service reads its criteria and acquisition providers from the extension points
 * that plugin.xml declares: with the build's plugin.xml it loads its providers (none contributed)
 * instead of failing on an undeclared point, as the check for updates page asks it to.
 */
public class UpdateAcquisitionServiceExtensionsTest
{
   @Test
   public void loadsItsProvidersFromThePluginDeclarations() throws Exception
   {
      Object token = new Object();
      final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
      }
      RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider()
      {
         public IExtensionRegistry getRegistry()
         {
            return registry;
         }
      });
      assertNotNull(new UpdateAcquisitionService().getAllAcquisitionConfigs());
   }
}
