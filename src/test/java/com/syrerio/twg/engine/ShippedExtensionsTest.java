/*
 * Copies each .TWGExt resource named in Launcher's private DATA array into a temporary root,
 * writes an empty license.key and points twg.directory.root there. It then reads the configuration
 * and keys, sets a class loader and loads the extensions through TWGExtension. Each of the nine
 * listed extension classes must be loaded and disabled, and the finally block clears the
 * extensions and restores the root property.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.core.kernel.launcher.Launcher;

/**
 * The engine loads every extension whose .TWGExt file the launcher ships into the root; without a
 * granted licence key each is disabled.
 */
public class ShippedExtensionsTest
{
   @Test
   public void launcherShipsTheExtensionsAndTheEngineLoadsThemDisabled() throws Exception
   {
      Path root = Files.createTempDirectory("exts");
      Files.createDirectories(root.resolve("classes/extensions"));
      Files.createDirectories(root.resolve("data"));
      // DATA is a private static array of resource names, reached by reflection.
      Field data = Launcher.class.getDeclaredField("DATA");
      data.setAccessible(true);
      // Only the .TWGExt entries are copied, each to the same relative path under the root.
      for (String name : (String[]) data.get(null))
         if (name.endsWith(".TWGExt"))
            try (InputStream in = Launcher.class.getResourceAsStream("/" + name))
            {
               Files.copy(in, root.resolve(name));
            }
      // An empty key file loads without error but grants no key.
      Files.write(root.resolve("data/license.key"), new byte[0]);
      String oldRoot = System.getProperty("twg.directory.root");
      System.setProperty("twg.directory.root", root.toString());
      try
      {
         // The configuration is read from the new root first, then the keys, then the class loader
         // is set, and only then are the extensions loaded.
         TWGConfigProperties.initialize();
         License.loadKeys();
         Field loader = CoreKernelBundleActivator.class.getDeclaredField("loader");
         loader.setAccessible(true);
         // An empty URLClassLoader that delegates to the test's loader is stored in the static
         // field, so extension classes come from the test classpath.
         loader.set(null, new URLClassLoader(new URL[0], getClass().getClassLoader()));
         TWGExtension.setExtClassLoader();
         TWGExtension.LoadExtensions();
         for (String cname : new String[] { "com.syrerio.twg.log.TWGAuditLogExtension", "com.syrerio.twg.alertmgr.TWGEventActionFilterExtension",
               "com.syrerio.twg.alertmgr.EAPWizExtension", "com.syrerio.twg.engine.TWGSetPingIntervalExtension",
               "com.syrerio.twg.filetransfer.server.TWGFtransServerExtension", "com.syrerio.twg.snmp.printer.SNMPPrinterExtension",
               "com.syrerio.twg.console.TWGUserExtension", "com.ibm.sysmgt.cmdtask.CmdTaskExtension", "com.syrerio.twg.evtsub.TWGEventSubscriberExtension" })
         {
            TWGExtension ext = TWGExtension.getExtension(cname);
            // A missing or enabled extension fails the test, with the class name in the message.
            assertTrue(cname, ext != null && ext.isDisabled());
         }
      }
      finally
      {
         // Runs even when an assertion fails, so the loaded extensions and the root property do
         // not carry into other tests.
         TWGExtension.clear();
         if (oldRoot == null)
            System.clearProperty("twg.directory.root");
         else
            System.setProperty("twg.directory.root", oldRoot);
      }
   }
}
