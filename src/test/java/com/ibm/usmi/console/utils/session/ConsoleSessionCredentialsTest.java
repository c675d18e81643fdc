/*
 * Runs the console session factory against dynamic proxies of the host's interfaces and checks
 * which credential it asks for. The proxies answer from one map keyed by method name. A JNDI
 * binding leads to a recording credential service, and proxies are placed in UsmiService's static
 * fields with its ready flag set. A session is then requested from a servlet request and then from
 * a portlet request. The finally block undoes every global change: the session, the flag, the
 * static services and the JNDI system property.
 */
package com.ibm.usmi.console.utils.session;

import static org.junit.Assert.assertEquals;

import com.ibm.isc.portlet.service.ISCCredentialPortletService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.security.IAuthorizationService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * The console session that the console made from its own request (its navigation, before any page) sets up the
 * signed-in user's console identity at its first portlet request: it asks the host's credential service for the
 * user's connection object (UsmiConnect).
 */
public class ConsoleSessionCredentialsTest
{
   /** An object of the type whose calls answer what the map gives for the method's name, else an object of the return type's interface, or nothing. */
   private static Object host(final Class<?> type, final Map<String, Object> answers)
   {
      return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
      {
         // Keys are method names only, so every proxied interface answers a mapped name the same
         // way, whatever the arguments; getName gives "opadmin" on any of them.
         if (answers.containsKey(m.getName()))
            return answers.get(m.getName());
         Class<?> result = m.getReturnType();
         // Interface return types recurse into another map-backed proxy, so chained getters get an
         // object rather than null. boolean gives false, int gives 0, and any other type gives
         // null.
         return result.isInterface() ? host(result, answers) : result == boolean.class ? Boolean.FALSE : result == int.class ? Integer.valueOf(0) : null;
      });
   }

   private static void setReady(boolean ready) throws Exception
   {
      // s_ready is a private static field, so it is set by reflection with a null target.
      Field f = UsmiService.class.getDeclaredField("s_ready");
      f.setAccessible(true);
      f.set(null, ready);
   }

   @Test
   public void aSessionMadeFromTheConsolesRequestAsksForTheUsersCredentialsAtItsFirstPortletRequest() throws Exception
   {
      // Collects the second argument of each call made on the credential service; the assertion
      // expects exactly one call, with "UsmiConnect".
      final List<Object> asked = new ArrayList<Object>();
      Map<String, Object> answers = new HashMap<String, Object>();
      answers.put("getName", "opadmin");
      answers.put("getRemoteUser", "opadmin");
      answers.put("getId", "credentials");
      answers.put("getLocale", Locale.ENGLISH);
      // Mapped to null on purpose: without the entry, an interface return type would get a proxy
      // from host instead of null.
      answers.put("getEndpoint", null);
      answers.put("getPortletService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISCCredentialPortletService.class },
         (p, m, a) ->
         {
            // Every call is assumed to pass at least two arguments; one with fewer would throw an
            // ArrayIndexOutOfBoundsException inside the proxy.
            asked.add(a[1]);
            return null;
         }));
      System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.pvc.jndi.provider.java.InitialContextFactory");
      // The context looks the service up by "portletservice/" plus the interface name; the bound
      // home's getPortletService answers from the map with the recording proxy.
      new InitialContext().rebind("portletservice/" + ISCCredentialPortletService.class.getName(), host(PortletServiceHome.class, answers));
      UsmiService.Authorization = (IAuthorizationService)host(IAuthorizationService.class, answers);
      UsmiService.LocalSystem = (ILocalSystemService)host(ILocalSystemService.class, answers);
      // Set only after both static services are in place.
      setReady(true);
      try
      {
         // The servlet request comes first; only the later portlet request is expected to trigger
         // the single credential lookup, because getId answers "credentials" for both.
         ConsoleSessionFactory.getConsoleSessionFactory().getSession((HttpServletRequest)host(HttpServletRequest.class, answers));
         ConsoleSessionFactory.getConsoleSessionFactory().getSession((PortletRequest)host(PortletRequest.class, answers));
         assertEquals(Collections.singletonList("UsmiConnect"), asked);
      }
      finally
      {
         // Removes the session that both requests resolved to, so later tests do not find it.
         SessionService.removeSession(SessionService.getSession("credentials"));
         setReady(false);
         UsmiService.Authorization = null;
         UsmiService.LocalSystem = null;
         System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
      }
   }
}
