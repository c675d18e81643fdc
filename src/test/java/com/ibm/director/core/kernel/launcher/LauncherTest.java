package com.ibm.director.core.kernel.launcher;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Properties;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;

public class LauncherTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /** Boots the framework, finds the kernel's extension points in the registry, and stops it. */
   @Test
   public void startsTheKernelBundleOnTheFrameworkAndStops() throws Exception
   {
      Properties saved = (Properties)System.getProperties().clone();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      java.io.PrintStream out = System.out, err = System.err;
      File root = tmp.getRoot();
      Launcher launcher = new Launcher(root);
      Bundle kernel = launcher.start();
      try
      {
         assertEquals("com.ibm.usmi.kernel.USMIKernel", kernel.getSymbolicName());
         assertTrue(kernel.getState() == Bundle.RESOLVED || kernel.getState() == Bundle.ACTIVE);
         assertEquals("6.3.0", kernel.getHeaders().get("Bundle-Version"));
         assertTrue(new File(root, "data/security/SecurityConfig.xml").isFile());
         assertEquals(new File(root, "data").getPath(), System.getProperty("twg.directory.data"));

         // The registry as the kernel's own classes see it, inside the framework
         Class<?> platform = kernel.loadClass("org.eclipse.core.runtime.Platform");
         Class<?> registryType = kernel.loadClass("org.eclipse.core.runtime.IExtensionRegistry");
         assertNotSame(org.eclipse.core.runtime.Platform.class, platform);
         Object registry = platform.getMethod("getExtensionRegistry").invoke(null);
         Object point = registryType.getMethod("getExtensionPoint", String.class, String.class)
            .invoke(registry, "com.ibm.usmi.kernel.USMIKernel", "cli");
         assertNotNull(point);
         // Qualified ids: the credential store's extension is found under the id its callers name
         Object extension = registryType.getMethod("getExtension", String.class, String.class)
            .invoke(registry, "CTS.ctspersistence", "com.ibm.usmi.server.security.cts.persistence.dcm");
         assertNotNull(extension);
      }
      finally
      {
         launcher.stop();
         System.setProperties(saved);
         Thread.currentThread().setContextClassLoader(loader);
         System.setOut(out);
         System.setErr(err);
      }
      assertFalse(EclipseStarter.isRunning());
      assertEquals(Bundle.UNINSTALLED, kernel.getState());
   }
}
