package com.ibm.usmi.console.inventory;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;

/**
 * The inventory tree (the inventory profile wizard's available resource types, the inventory view's tree) is built from
 * the view metadata's tree view categories: with the build's plugin.xml they name the resource categories, each
 * pulling in its factories, so the tree is not empty.
 */
public class InventoryTreeViewMetaDataTest
{
   @Test
   public void treeViewNamesTheResourceCategories() throws Exception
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
      List<String> names = new ArrayList<String>();
      for (ViewInventoryMetaData.ResourceCategory c : InventoryRuntimeFacade.getViewInventoryMetaData().treeView.categories)
      {
         assertTrue(c.name, c.rscItems.size() == 1 && c.name.equals(c.rscItems.get(0).category));
         names.add(c.name);
      }
      assertTrue(names.toString(), names.contains("System") && names.contains("Software"));
   }
}
