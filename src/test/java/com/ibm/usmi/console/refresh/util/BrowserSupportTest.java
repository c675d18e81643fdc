/*
 * Checks that BrowserSupport, given a portlet request that answers null to every call, does not
 * report the AIX platform.
 */
package com.ibm.usmi.console.refresh.util;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.portlet.PortletRequest;

import org.junit.Test;

/**
 * Browser and platform checks of a request.
 */
public class BrowserSupportTest
{
   @Test
   public void aRequestWithoutUserAgentIsOnNoKnownPlatform()
   {
      // Every method of this request returns null, so no user agent can be read from it.
      PortletRequest request = (PortletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class[] { PortletRequest.class }, new InvocationHandler()
         {
            public Object invoke(Object proxy, Method m, Object[] args)
            {
               return null;
            }
         });
      // The check has to answer false when there is no user agent.
      assertFalse(new BrowserSupport(request).isAIX());
   }
}
