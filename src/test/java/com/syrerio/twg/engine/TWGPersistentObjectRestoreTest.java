/*
 * Saves a dictionary for each of two endpoint classes and restores it through the private
 * restoreObject method. Each result's class must be exactly the saved class, not a superclass.
 * Extensions are initialised first, with the reflective loader set, and cleared in the finally
 * block.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Enumeration;

import org.junit.Test;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

/**
 * At the start the engine makes each saved object again as the class it was saved as: a system's
 * operating system and server endpoints come back as themselves, so that their factories find them.
 */
public class TWGPersistentObjectRestoreTest
{
   @Test
   public void savedSystemEndpointsAreRestoredAsTheirClass() throws Exception
   {
      System.setProperty("twg.directory.root", Files.createTempDirectory("restore").toString());
      TWGConfigProperties.initialize();
      Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
      loader.setAccessible(true);
      loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
      TWGExtension.setExtClassLoader();
      TWGExtension.initialize();
      // restoreObject is private and static, so it is fetched by reflection and invoked with a
      // null target.
      Method restoreObject = TWGPersistentObject.class.getDeclaredMethod("restoreObject", long.class, TWGPersistentObjectDictionary.class);
      restoreObject.setAccessible(true);
      try
      {
         for (Class<?> saved : new Class<?>[] { SystemsManageableEndpoint.class, PhysicalPlatform.class })
         {
            TWGPersistentObjectDictionary dictionary = new TWGPersistentObjectDictionary(saved);
            // Every class in the dictionary's hierarchy gets an empty byte entry, so restoring
            // finds an entry for each level without real saved state.
            for (Enumeration<?> e = dictionary.hierarchy(); e.hasMoreElements();)
               dictionary.put((String) e.nextElement(), new byte[0]);
            byte[] data = dictionary.toByteArray();
            // The dictionary is rebuilt from its byte form, the way saved data is read back. 709
            // is the object ID passed in.
            Object restored = restoreObject.invoke(null, 709L, new TWGPersistentObjectDictionary(data, data.length));
            assertEquals(saved, restored.getClass());
         }
      }
      finally
      {
         TWGExtension.clear();
      }
   }
}
