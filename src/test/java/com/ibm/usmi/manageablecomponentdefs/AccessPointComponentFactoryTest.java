/*
 * Loads plugin.xml into an extension registry that has no storage and gathers the resource types
 * of the manageable-component extensions that name the automatic factory. The test passes when
 * RemoteServiceAccessPoint is among those types.
 */
package com.ibm.usmi.manageablecomponentdefs;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

/**
 * A discovered system's access points become components (what REST resources/RemoteServiceAccessPoint
 * and the Configure Access table list) only through a component factory that plugin.xml declares for
 * their resource type.
 */
public class AccessPointComponentFactoryTest
{
   @Test
   public void pluginDeclaresAFactoryForAccessPoints() throws Exception
   {
      // The same token is passed to createRegistry and to addContribution, which lets the
      // contribution be added.
      Object token = new Object();
      // A strategy with no storage locations keeps the registry in memory only.
      IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
      // plugin.xml is read from the test classpath and closed once it has been added.
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
      }
      List<String> types = new ArrayList<String>();
      for (IConfigurationElement element : registry.getConfigurationElementsFor("com.ibm.usmi.kernel.USMIKernel.manageablecomponent"))
      {
         // Only elements whose class is the automatic factory count.
         if (element.getAttribute("class").equals(AutomaticManageableComponentFactory.class.getName()))
         {
            types.add(element.getAttribute("resourceType"));
         }
      }
      // On failure, the message lists the types that were found.
      assertTrue(types.toString(), types.contains("RemoteServiceAccessPoint"));
   }
}
