package com.ibm.usmi.client.ipcsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.services.IActionListener;
import com.syrerio.twg.libs.ServiceNode;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;

public class USMIIPCEncryptionConfigServiceTest
{
   private static BundleContext before;

   @BeforeClass
   public static void startPlugin() throws Exception
   {
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
      before = CoreKernelBundleActivator.bundleContext;
      CoreKernelBundleActivator.bundleContext = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
         new Class<?>[] {BundleContext.class}, (p, m, a) -> null);
      USMIIPCEncryptionConfigServicePlugin.getInstance().start();
      assertNotNull("the plugin made no service node", USMIIPCEncryptionConfigServicePlugin.getServiceNode());
   }

   @AfterClass
   public static void stopPlugin() throws Exception
   {
      ServiceNode node = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
      USMIIPCEncryptionConfigServicePlugin.getInstance().stop();
      if (node != null)
         node.Close();
      CoreKernelBundleActivator.bundleContext = before;
   }

   /** With no security manager to answer, a resend of the settings is reported as failed, not as done. */
   @Test
   public void anUnansweredResendIsReportedAsFailed()
   {
      int[] result = {-1};
      IActionListener listener = (IActionListener) Proxy.newProxyInstance(IActionListener.class.getClassLoader(),
         new Class<?>[] {IActionListener.class}, (p, m, a) -> {
            if (m.getName().equals("actionResultNotification"))
               result[0] = (Integer) a[1];
            return null;
         });
      new USMIIPCEncryptionConfigService().resendEncryptionSettings("resend", listener);
      assertEquals(IActionListener.RESULT_FAILED, result[0]);
   }

   /** Before any query is answered, the cipher setting reads as no encryption, not as an unknown cipher. */
   @Test
   public void theCipherBeforeAnyAnswerReadsAsNoEncryption()
   {
      USMIIPCEncryptionConfigService service = new USMIIPCEncryptionConfigService();
      assertEquals("No encryption", service.getString(Locale.ENGLISH, service.getCipherSetting()));
   }
}
