// Stands in for the integrated console's credential service, which a portlet looks up by name
// (portletservice/com.ibm.isc.portlet.service.ISCCredentialPortletService): it hands a portlet the connection object
// that the console's sign-in kept for the request's user and a connector. The sign-in runs the console's login modules
// (the server's UsmiLoginModule, which keeps the user's password for the connector UsmiConnect) as the host's login did.
package standin.console;

import com.ibm.isc.portlet.service.ISCCredentialPortletService;
import com.ibm.isc.service.security.credentialservice.ISCCredentialJaasService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.usmi.security.jaas.UsmiLoginModule;

import java.util.Collections;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.PortletRequest;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

class Credentials implements PortletServiceHome, ISCCredentialPortletService
{
   /** The console's login modules, after the host's sign-in has accepted the user. */
   private static final Configuration LOGIN = new Configuration()
   {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name)
      {
         return new AppConfigurationEntry[] { new AppConfigurationEntry(UsmiLoginModule.class.getName(),
            AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, Collections.<String, Object>emptyMap()) };
      }
   };

   void bind() throws NamingException
   {
      new InitialContext().rebind("portletservice/" + ISCCredentialPortletService.class.getName(), this);
   }

   /** Runs the console's login modules for a user whom the sign-in accepted, which keep the user's connection objects. */
   static void signedIn(final String user, final String password) throws LoginException
   {
      new LoginContext("ISCLogin", new Subject(), callbacks ->
      {
         for (Callback callback : callbacks)
            if (callback instanceof NameCallback)
               ((NameCallback)callback).setName(user);
            else if (callback instanceof PasswordCallback)
               ((PasswordCallback)callback).setPassword(password.toCharArray());
      }, LOGIN).login();
   }

   public <T> T getPortletService(Class<T> service)
   {
      return service.cast(this);
   }

   public Object getConnectionObject(PortletRequest request, String connector)
   {
      return ISCCredentialJaasService.getConnectionObject(request.getRemoteUser(), connector);
   }
}
