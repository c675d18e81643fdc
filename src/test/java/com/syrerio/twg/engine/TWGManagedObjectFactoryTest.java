package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObjectFactory;
import org.osgi.framework.BundleContext;

/**
 * A factory made from its extension (not by the engine) takes the object ID that the element
 * storage assigns through setObjectID; an ID it already has stays.
 */
public class TWGManagedObjectFactoryTest
{
   @Test
   public void factoryFromExtensionTakesTheStorageID() throws Exception
   {
      // The engine's settings and the kernel activator's extension loader, as the server's start sets them.
      System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("mof").toString());
      TWGConfigProperties.initialize();
      Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
      loader.setAccessible(true);
      loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
      TWGExtension.setExtClassLoader();

      TWGManagedObjectFactory factory = new TWGManagedObjectFactory("com.syrerio.twg.engine.TWGManagedObject");
      assertEquals(Long.MIN_VALUE, factory.getObjectID());

      factory.setObjectID(7340033L);
      assertEquals(7340033L, factory.getObjectID());
      assertSame(factory, TWGObject.FindObject(7340033L));

      factory.setObjectID(7340034L);
      assertEquals(7340033L, factory.getObjectID());
   }

   // a factory its extension makes at each start takes in what it saved before (the Auto Rename template)
   @Test
   public void factoryFromExtensionKeepsItsSavedTemplateAcrossARestart() throws Exception
   {
      System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("mofsave").toString());
      TWGConfigProperties.initialize();
      Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
      loader.setAccessible(true);
      loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
      TWGExtension.setExtClassLoader();
      Field context = CoreKernelBundleActivator.class.getDeclaredField("bundleContext");
      context.setAccessible(true);
      context.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BundleContext.class }, (p, m, a) -> null));
      TWGPersistentObject.initialize();
      TWGPersistentObject.enableAsyncWrites(true);

      TWGManagedObjectFactory before = new TWGManagedObjectFactory("com.syrerio.twg.engine.TWGManagedObject");
      before.setObjectID(7340050L);
      assertFalse(before.isSaveRequired());
      before.setCustomNamingTemplate("lab-%HostName%");
      before.save();
      before.SetObjectID(Long.MIN_VALUE + 1);

      TWGManagedObjectFactory after = new TWGManagedObjectFactory("com.syrerio.twg.engine.TWGManagedObject");
      after.setObjectID(7340050L);
      assertEquals("lab-%HostName%", after.getCustomNamingTemplate());
   }

   // a factory its extension makes after the engine's start (the Server endpoints') pings at the
   // interval of its parent, the factory of its objects' superclass; alone it would never ping (0)
   @Test
   public void factoryFromExtensionTakesItsParentsPingInterval() throws Exception
   {
      System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("mofping").toString());
      TWGConfigProperties.initialize();
      Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
      loader.setAccessible(true);
      loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
      TWGExtension.setExtClassLoader();

      DefaultSAPManagedObjectFactory parent = new DefaultSAPManagedObjectFactory();
      parent.setPingInterval(21600000L);
      DefaultSAPManagedObjectFactory servers = new DefaultSAPManagedObjectFactory("com.ibm.sysmgt.platform.PhysicalPlatform");
      servers.setObjectID(7340066L);
      assertEquals(21600000L, servers.getPingInterval());
   }
}
