package com.ibm.director.core.kernel.launcher;

import com.ibm.lwi.application.services.ILWIApplicationServices;
import com.ibm.lwi.deployment.impl.HostFeatureServices;
import com.ibm.lwi.deployment.services.IFeatureServices;
import com.ibm.lwi.security.impl.HostLoginModule;
import com.ibm.lwi.security.impl.HostSignIn;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAMetaDataService;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.function.BiPredicate;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginException;

import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Publishes the services that the kernel's service tracker waits for before it initializes the
 * kernel and that no bundle of the server registers: the resource caching and metadata services
 * (the metadata service once it holds the data model's definitions, when the database bundle
 * publishes its metadata service; the caching service keeps its resources and relationships in
 * the database once the database bundle publishes its JPA services), the host runtime's sign-in (also the JAAS configurations') and
 * user registry (which also locks accounts; it starts with the accounts that the operator sets in
 * data/security/accounts.properties), its feature install service (on its install area), and its control (active
 * once started; stopping it stops the framework, and so the server's process). The launcher calls
 * it through the kernel bundle's class loader, so the services have the classes the kernel sees.
 */
public class HostServices
{
   /** The operator's accounts file, under the data folder. */
   public static final String ACCOUNTS = "security" + File.separator + "accounts.properties";

   public static void register(final BundleContext context) throws IOException
   {
      ResourceCachingService caching = ResourceCachingService.getInstance();
      context.registerService(ResourceCachingService.class.getName(), caching, null);
      new ServiceTracker(context, IJPAServices.class.getName(), null)
      {
         @Override
         public Object addingService(ServiceReference reference)
         {
            IJPAServices jpa = (IJPAServices)context.getService(reference);
            try
            {
               BaseResourceCachingService.getInstance().keepIn(jpa);
            }
            catch (Exception e)
            {
               throw new IllegalStateException(e);
            }
            return jpa;
         }
      }.open();
      new ServiceTracker(context, IJPAMetaDataService.class.getName(), null)
      {
         @Override
         public Object addingService(ServiceReference reference)
         {
            IJPAMetaDataService model = (IJPAMetaDataService)context.getService(reference);
            BaseResourceMetaDataService.getInstance().load(model);
            context.registerService(ResourceMetaDataService.class.getName(), BaseResourceMetaDataService.getInstance(), null);
            return model;
         }
      }.open();
      HostUserRegistry registry = new HostUserRegistry(new File(TWGEnvironment.getDataDirectory(), ACCOUNTS));
      final HostSignIn signIn = new HostSignIn(registry);
      context.registerService(IAuthenticationService.class.getName(), signIn, null);
      // The host's JAAS configurations (com.ibm.lwi.security.jaas.jaasindex, or a library's
      // default name such as the JMS broker's) sign on through the host's sign-in
      Configuration.setConfiguration(new Configuration()
      {
         public AppConfigurationEntry[] getAppConfigurationEntry(String name)
         {
            BiPredicate<String, String> check = (user, password) ->
            {
               try
               {
                  return signIn.isValid(user, password);
               }
               catch (LoginException e)
               {
                  return false;
               }
            };
            return new AppConfigurationEntry[] { new AppConfigurationEntry(HostLoginModule.class.getName(),
               AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, Collections.singletonMap(HostLoginModule.SIGN_IN, check)) };
         }
      });
      context.registerService(new String[] {IAuthorizationService.class.getName(), IUserServices.class.getName()}, registry, null);
      context.registerService(IFeatureServices.class.getName(), new HostFeatureServices(new File(System.getProperty(
         "com.ibm.lwi.installArea"))), null);
      context.registerService(ILWIApplicationServices.class.getName(), new ILWIApplicationServices()
      {
         public String status()
         {
            return "ACTIVE";
         }

         public void stop()
         {
            try
            {
               context.getBundle(0).stop();
            }
            catch (BundleException e)
            {
               throw new IllegalStateException(e);
            }
         }
      }, null);
   }
}
