/*
 * Checks that lsstatus -F xml for a single system writes output that an XML parser accepts. The
 * kernel's static bundle context is replaced by a proxy whose services all come from one object
 * that implements four service interfaces and returns one endpoint named sys1. Unnamed methods get
 * neutral defaults. The context is restored before parsing.
 */
package com.ibm.usmi.kernel.status.cli;

import static org.junit.Assert.assertEquals;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IStatusService;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.xml.sax.InputSource;

public class StatusCommandTest
{
   /**
    * Builds one proxy that implements every type given and routes each call to the handler.
    */
   private static Object proxy(java.lang.reflect.InvocationHandler handler, Class<?>... types)
   {
      return Proxy.newProxyInstance(StatusCommandTest.class.getClassLoader(), types, handler);
   }

   /** What a stand-in answers by default: false, 1, an empty list or null. */
   private static Object plain(Object proxy, java.lang.reflect.Method m, Object[] a)
   {
      // equals compares identity, so a proxy equals only itself. Boolean methods return false,
      // long and int methods return 1, List methods return a new empty list, and everything else
      // returns null.
      Class<?> type = m.getReturnType();
      return m.getName().equals("equals") ? proxy == a[0] : type == boolean.class ? false
            : type == long.class ? 1L : type == int.class ? 1 : type == List.class ? new ArrayList<Object>() : null;
   }

   /** The -F xml output of one system is a document that an XML parser reads. */
   @Test
   public void xmlFormatIsWellFormed() throws Exception
   {
      Property name = new Property("DisplayName", "sys1");
      // Any getProperty call returns the DisplayName property with the value sys1.
      Object endpoint = proxy((p, m, a) -> m.getName().equals("getProperty") ? name : plain(p, m, a),
            IManageableEndpoint.class);
      // One proxy implements all four service interfaces. getByID returns the single endpoint.
      Object services = proxy((p, m, a) -> m.getName().equals("getByID") ? Collections.singletonList(endpoint) : plain(p, m, a),
            IStatusService.class, IManageableElementService.class, ILocalSystemService.class, IEventDetail.class);
      ServiceReference reference = (ServiceReference) proxy((p, m, a) -> null, ServiceReference.class);
      BundleContext before = CoreKernelBundleActivator.bundleContext;
      // getServiceReference returns one reference, and any other call, such as a service lookup,
      // returns the combined services proxy.
      CoreKernelBundleActivator.bundleContext = (BundleContext) proxy((p, m, a) -> m.getName().equals("getServiceReference") ? reference : services,
            BundleContext.class);
      StringWriter out = new StringWriter();
      try
      {
         // Return code 0 means success. The error writer is discarded.
         assertEquals(0, new StatusCommand().lsstatus(Locale.US, new String[] {"-F", "xml", "-n", "0x1"}, null, out, new StringWriter(), null));
      }
      finally
      {
         CoreKernelBundleActivator.bundleContext = before;
      }
      // Parsing throws if the output is not well-formed XML, and that exception is the failure
      // this test checks for.
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(out.toString())));
   }
}
