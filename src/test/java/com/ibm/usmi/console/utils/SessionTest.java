package com.ibm.usmi.console.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class SessionTest
{
   /** An object of the type whose calls answer what the map gives for the method's name, else nothing. */
   private static <T> T host(Class<T> type, final Map<String, Object> answers)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
         (p, m, a) -> answers.get(m.getName())));
   }

   /** A container session without an inactivity limit (a negative interval) is not cleaned up while the user works on. */
   @Test
   public void aSessionWithoutAnInactivityLimitIsKeptAtItsCheck() throws Exception
   {
      Map<String, Object> session = new HashMap<String, Object>();
      session.put("getId", "s-no-limit");
      session.put("getMaxInactiveInterval", Integer.valueOf(-1));
      Map<String, Object> request = new HashMap<String, Object>();
      request.put("getSession", host(HttpSession.class, session));
      request.put("getRemoteUser", "opadmin");
      request.put("getLocale", Locale.US);
      Session consoleSession = Session.getSession(host(HttpServletRequest.class, request));
      consoleSession.checkSession();
      assertEquals("s-no-limit", consoleSession.getSessionId());
   }
}
