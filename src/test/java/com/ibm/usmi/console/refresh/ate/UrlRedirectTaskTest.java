/*
 * Checks the redirect that UrlRedirectTask sends for a URL that starts at the server root. A
 * request proxy supplies the scheme, host and port. A response proxy records the argument of
 * sendRedirect. The criteria map names the URL, the action tag and action name, and the redirect
 * flag tag. The test expects an absolute URL that keeps the port.
 */
package com.ibm.usmi.console.refresh.ate;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * The redirect that a URL task sends.
 */
public class UrlRedirectTaskTest
{
   @Test
   public void aServerRelativeUrlKeepsTheServerPort() throws Exception
   {
      // A one-element array lets the anonymous handler store the redirect target where the test
      // can read it.
      final String[] sent = new String[1];
      HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class[] { HttpServletRequest.class }, new InvocationHandler()
         {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
               String n = m.getName();
               // Only the scheme, the server name and port 8422 are answered, and every other
               // method returns null.
               return n.equals("getScheme") ? "https" : n.equals("getServerName") ? "console.example" : n.equals("getServerPort") ? (Object) 8422 : null;
            }
         });
      HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class[] { HttpServletResponse.class }, new InvocationHandler()
         {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
               // Only sendRedirect is recorded, and every other response call is ignored.
               if (m.getName().equals("sendRedirect"))
               {
                  sent[0] = (String) args[0];
               }
               return null;
            }
         });
      Map<String, String> criteria = new HashMap<String, String>();
      criteria.put(UrlRedirectTask.URL, "/console/task");
      criteria.put(UrlRedirectTask.ACTION_TAG, "action");
      criteria.put(UrlRedirectTask.ACTION_NAME, "open");
      criteria.put(UrlRedirectTask.REDIRECT_FLAG_TAG, "redirected");

      new UrlRedirectTask().run(request, response, criteria, new HashMap<String, String>());
      // The expected URL is built as "https" + "://" + "console.example" + ":8422" +
      // "/console/task" + "?action=open&". The redirect flag tag "redirected" does not appear in
      // it.
      assertEquals("https://console.example:8422/console/task?action=open&", sent[0]);
   }
}
