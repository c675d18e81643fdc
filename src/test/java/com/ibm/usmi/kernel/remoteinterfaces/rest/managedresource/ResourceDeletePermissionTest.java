/*
 * Records which permission IDs SpecificManagedResourceURIHandler asks the authorization service
 * for when the request method is DELETE. It then reads plugin.xml from the class path and collects
 * the permission ID of each console task class registered there. The test passes only if at least
 * one ID was asked for and every asked ID is among the registered ones.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.task.ITask;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.Request;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * DELETE resources/{type}/{oid} checks the permission of a task on the kernel's task point (the
 * task service registers one for each), else no user may delete.
 */
public class ResourceDeletePermissionTest
{
   @Test
   @SuppressWarnings("unchecked")
   public void deleteAsksForAContributedTaskPermission() throws Exception
   {
      final List<String> asked = new ArrayList<String>();
      Object authorization = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAuthorizationService.class},
         (proxy, method, args) -> { asked.add((String) args[0]); return null; });
      // Every method of this Request proxy returns DELETE, which covers getMethod.
      Request delete = (Request) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Request.class},
         (proxy, method, args) -> "DELETE");
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      // allocateInstance skips all constructors, so the handler's fields stay at their defaults;
      // only the request is set before getWritePermission runs.
      SpecificManagedResourceURIHandler handler = (SpecificManagedResourceURIHandler)
         unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, SpecificManagedResourceURIHandler.class);
      handler.setRequest(delete);
      Field services = RESTUtilities.class.getDeclaredField("SERVICES");
      services.setAccessible(true);
      ((Map<Class<?>, Object>) services.get(null)).put(IAuthorizationService.class, authorization);
      try
      {
         handler.getWritePermission();
      }
      finally
      {
         ((Map<Class<?>, Object>) services.get(null)).remove(IAuthorizationService.class);
      }
      Set<String> permissions = new HashSet<String>();
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         // Each task element in plugin.xml names its implementation class in its class attribute.
         NodeList tasks = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("task");
         for (int i = 0; i < tasks.getLength(); i++)
         {
            String type = ((Element) tasks.item(i)).getAttribute("class");
            // Only classes in the console tasks package are instantiated, each through its
            // no-argument constructor.
            if (type.startsWith("com.ibm.usmi.console.tasks."))
            {
               permissions.add(((ITask) Class.forName(type).getDeclaredConstructor().newInstance()).getPermissionId());
            }
         }
      }
      // The failure message prints both sets. The emptiness check stops a handler that asks for no
      // permission at all from passing.
      assertTrue(asked + " " + permissions, permissions.containsAll(asked) && !asked.isEmpty());
   }
}
