package com.ibm.director.core.kernel.launcher;

import com.ibm.lwi.security.impl.HostSignIn;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;

import org.osgi.framework.BundleContext;

/**
 * Publishes the services that the kernel's service tracker waits for before it initializes the
 * kernel and that no bundle of the server registers: the resource caching and metadata services,
 * and the host runtime's sign-in and user registry (which also locks accounts). The registry starts
 * with the accounts that the operator sets in data/security/accounts.properties. The launcher calls
 * it through the kernel bundle's class loader, so the services have the classes the kernel sees.
 */
public class HostServices
{
   /** The operator's accounts file, under the data folder. */
   public static final String ACCOUNTS = "security" + File.separator + "accounts.properties";

   public static void register(BundleContext context) throws IOException
   {
      ResourceCachingService caching = ResourceCachingService.getInstance();
      context.registerService(ResourceCachingService.class.getName(), caching, null);
      context.registerService(ResourceMetaDataService.class.getName(), caching.getMetaDataService(), null);
      HostUserRegistry registry = new HostUserRegistry(new File(TWGEnvironment.getDataDirectory(), ACCOUNTS));
      context.registerService(IAuthenticationService.class.getName(), new HostSignIn(registry), null);
      context.registerService(new String[] {IAuthorizationService.class.getName(), IUserServices.class.getName()}, registry, null);
   }
}
