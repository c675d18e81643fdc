/*
 * Checks that the native user provider's logon keeps the host sign-in's reason for refusing a
 * user. A wrong password raises the bad-password exception, and a locked account raises the
 * logon-failure-count exception. The kernel's static bundle context is replaced by a proxy that
 * hands out the sign-in and authorization services, and it is restored afterwards.
 */
package com.ibm.usmi.kernel.security;

import static org.junit.Assert.*;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.lwi.security.impl.HostSignIn;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.syrerio.twg.libs.LogonFailureCountExceededException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class USMSNativeUserProviderTest
{
   /**
    * Wraps a lambda handler as an object of the given interface.
    */
   private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
   }

   /** The engine's logon tells a wrong password and a locked account from a bad user ID, as the host's sign-in tells them. */
   @Test
   public void aWrongPasswordAndALockedAccountKeepTheirCause() throws Exception
   {
      // Both users share the password right, so only the lock on oplock can explain why its logon
      // is refused.
      HostUserRegistry registry = new HostUserRegistry();
      registry.addUser("opadmin").setPassword("right".toCharArray());
      registry.addUser("oplock").setPassword("right".toCharArray());
      registry.lockUser("oplock");
      // Every authorization lookup returns a user whose methods all answer null.
      IAuthorizationService users = proxy(IAuthorizationService.class, (p, m, a) -> proxy(IUser.class, (q, n, b) -> null));
      IAuthenticationService signIn = new HostSignIn(registry);
      // Saved here and put back in the finally block at the end.
      BundleContext before = CoreKernelBundleActivator.bundleContext;
      ServiceReference authentication = proxy(ServiceReference.class, (p, m, a) -> null);
      // getServiceReference returns the one authentication reference for that interface name and a
      // fresh reference for any other name. Any other call returns the sign-in for the
      // authentication reference and the authorization service otherwise.
      CoreKernelBundleActivator.bundleContext = proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getServiceReference")
         ? (a[0].equals(IAuthenticationService.class.getName()) ? authentication : proxy(ServiceReference.class, (q, n, b) -> null))
         : a[0] == authentication ? signIn : users);
      try
      {
         // The user exists, but the password does not match.
         new USMSNativeUserProvider().validateUserIDPassword(new StringBuffer("opadmin"), "wrong", new StringValueSet(), new StringValueSet());
         fail("a wrong password was taken");
      }
      catch (TWGBadPasswordException e)
      {
         // refused as a bad password
      }
      try
      {
         // The password is correct, so the locked state alone causes the refusal.
         new USMSNativeUserProvider().validateUserIDPassword(new StringBuffer("oplock"), "right", new StringValueSet(), new StringValueSet());
         fail("a locked account signed on");
      }
      catch (LogonFailureCountExceededException e)
      {
         // refused as locked out
      }
      finally
      {
         CoreKernelBundleActivator.bundleContext = before;
      }
   }
}
