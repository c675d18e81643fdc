// Stands in for the host runtime's JAAS login module, which signed on the JAAS configurations that
// the server names (com.ibm.lwi.security.jaas.jaasindex, or ActiveMQ's default) against the host's
// user registry. This plain stand-in asks the callback handler for the name and password and checks
// them with the check its configuration entry hands in (option "signIn": the host's sign-in,
// HostServices). It uses Java types only: the launcher serves it to ActiveMQ's class loader.
package com.ibm.lwi.security.impl;

import com.sun.security.auth.UserPrincipal;

import java.io.IOException;
import java.util.Map;
import java.util.function.BiPredicate;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class HostLoginModule implements LoginModule
{
   /** The option that holds the sign-in check (user, password). */
   public static final String SIGN_IN = "signIn";

   private Subject subject;
   private CallbackHandler handler;
   private BiPredicate<String, String> signIn;
   private UserPrincipal user;

   @SuppressWarnings("unchecked")
   public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options)
   {
      this.subject = subject;
      this.handler = handler;
      signIn = (BiPredicate<String, String>)options.get(SIGN_IN);
   }

   public boolean login() throws LoginException
   {
      NameCallback name = new NameCallback("User name: ");
      PasswordCallback password = new PasswordCallback("Password: ", false);
      try
      {
         handler.handle(new Callback[] { name, password });
      }
      catch (IOException | UnsupportedCallbackException e)
      {
         throw (LoginException)new LoginException(e.toString()).initCause(e);
      }
      char[] secret = password.getPassword();
      if (name.getName() == null || secret == null || !signIn.test(name.getName(), new String(secret)))
         throw new FailedLoginException("User " + name.getName() + " or password is invalid");
      user = new UserPrincipal(name.getName());
      return true;
   }

   public boolean commit()
   {
      subject.getPrincipals().add(user);
      return true;
   }

   public boolean abort()
   {
      user = null;
      return true;
   }

   public boolean logout()
   {
      subject.getPrincipals().remove(user);
      return true;
   }
}
