package com.ibm.usmi.services.updates.acquisition.impl;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

/**
 * The acquisition service reads its criteria and acquisition providers from the extension points
 * that plugin.xml declares: with the build's plugin.xml it loads the update types that the check for
 * updates page shows, the Director version criteria under the Director's folder (the provider that
 * names them needs the running update server).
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
      assertEquals("directorCriteria", new UpdateAcquisitionService().getCriteriaConfigForCriteriaConfigId("directorVersionCriteria").getParentId());
   }
}
