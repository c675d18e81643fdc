/*
 * Builds a temporary directory root holding the shipped NativeManagedObjects.TWGExt resource and
 * an empty data/license.key, then loads extensions from it. Configuration and licence keys are
 * loaded and the kernel activator's loader field is set by reflection before setExtClassLoader and
 * LoadExtensions run. The finally block clears the loaded extensions and restores the previous
 * directory root, or clears it if there was none.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;

/**
 * The engine loads its native agent support from the shipped extension file; without a granted
 * licence key the extension is disabled, so neither the NetMgr discovery nor the native managed
 * object classes are registered.
 */
public class TWGNativeExtensionTest
{
   @Test
   public void nativeExtensionLoadsAndStaysDisabledWithoutAKey() throws Exception
   {
      Path root = Files.createTempDirectory("native");
      String name = "classes/extensions/NativeManagedObjects.TWGExt";
      Files.createDirectories(root.resolve("classes/extensions"));
      Files.createDirectories(root.resolve("data"));
      // The file is read from the test class path. If it were absent, getResourceAsStream would
      // return null and Files.copy would fail.
      try (InputStream in = getClass().getResourceAsStream("/" + name))
      {
         Files.copy(in, root.resolve(name));
      }
      // An empty key file grants no keys, which is why the extension is expected to stay disabled.
      Files.write(root.resolve("data/license.key"), new byte[0]);
      String oldRoot = System.getProperty("twg.directory.root");
      System.setProperty("twg.directory.root", root.toString());
      try
      {
         TWGConfigProperties.initialize();
         License.loadKeys();
         // Sets a private static field to a class loader with no URLs of its own that delegates to
         // the test's loader.
         Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
         loader.setAccessible(true);
         loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
         TWGExtension.setExtClassLoader();

         TWGExtension.LoadExtensions();
         TWGExtension ext = TWGExtension.getExtension("com.syrerio.twg.engine.TWGNativeExtension");
         assertTrue(ext instanceof TWGNativeExtension);
         assertTrue(ext.isDisabled());
         // Class registration runs after the disabled state is checked, and neither native class
         // is registered.
         TWGExtension.DoInitClassRegistration();
         assertFalse(TWGExtension.IsRegisteredClass("com.syrerio.twg.engine.TWGNativeManagedObject"));
         assertFalse(TWGExtension.IsRegisteredClass("com.syrerio.twg.engine.TWGNativeManagedObjectFactory"));
      }
      finally
      {
         TWGExtension.clear();
         if (oldRoot == null)
            System.clearProperty("twg.directory.root");
         else
            System.setProperty("twg.directory.root", oldRoot);
      }
   }
}
