/*
 * Loads the test classpath's plugin.xml into a standalone extension registry and makes that
 * registry the default provider. It then registers the Template and CompositeTemplate definitions
 * and points TemplateServiceUtil's static rcs field at a fresh cache holding one ManagedElement.
 * Only after all three are in place is TemplateServiceImpl created. It creates and deploys the
 * template, and the test reads the single resulting TemplateTarget from the cache.
 */
package com.ibm.usmi.services.template.impl;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

/**
 * A template's populate and deploy run through the template operations that plugin.xml declares
 * (the engine picks the composite one by its resolver): a composite template is made and deployed,
 * and its target ends Deployed ("3"), which the template service sets around the operation.
 */
public class TemplateDeployTest
{
   @Test
   public void compositeTemplateIsMadeAndDeployed() throws Exception
   {
      // The same object is passed to addContribution, and the registry accepts a contribution only
      // with a matching key.
      Object token = new Object();
      final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
      // getResourceAsStream returns null when plugin.xml is not on the test classpath.
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         // With persist set to false, the contribution lives only in memory.
         registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
      }
      // After this call, lookups through RegistryFactory.getRegistry() get this registry.
      RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider()
      {
         public IExtensionRegistry getRegistry()
         {
            return registry;
         }
      });
      ResourceDefinition template = new ResourceDefinition("Template");
      BaseResourceMetaDataService.getInstance().addResourceDefinition(template);
      // CompositeTemplate is defined with Template as its parent definition.
      BaseResourceMetaDataService.getInstance().addResourceDefinition(new ResourceDefinition("CompositeTemplate", template));
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      Field field = TemplateServiceUtil.class.getDeclaredField("rcs");
      field.setAccessible(true);
      // The template code takes its cache from this static field, so from here on it works on rcs.
      field.set(null, rcs);
      ResourceInstance system = new ResourceInstance("sys", null, "ManagedElement");
      system.setProperty(new Property("Name", "sys", 1));
      rcs.addResource(system);
      // OID is never set by the test, so it is read back from the cache. The one ManagedElement
      // found is the one just added, because the cache started empty.
      long systemId = Long.parseLong(rcs.getResources(new ResourceListCriteria("ManagedElement", null, null))[0]
            .getProperty("OID").getValue());

      TemplateServiceImpl service = new TemplateServiceImpl();
      // createTemplate returns the new template's numeric id, which deployTemplate then uses.
      long composite = service.createTemplate("c1", "CompositeTemplate", null, "two parts", null, null);
      service.deployTemplate(composite, Collections.singletonList(systemId));

      ResourceInstance[] targets = rcs.getResources(new ResourceListCriteria("TemplateTarget", null, null));
      // There is one target, for the single system listed.
      assertEquals(1, targets.length);
      // TemplateStatus is stored as a string, so the expected value is "3" rather than a number.
      assertEquals("3", targets[0].getProperty("TemplateStatus").getValue());
   }
}
