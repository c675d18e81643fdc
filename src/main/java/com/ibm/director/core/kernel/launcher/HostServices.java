package com.ibm.director.core.kernel.launcher;

import com.ibm.lwi.security.impl.HostSignIn;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;

import org.osgi.framework.BundleContext;

/**
 * Publishes the services that the kernel's service tracker waits for before it initializes the
 * kernel and that no bundle of the server registers: the resource caching and metadata services,
 * and the host runtime's sign-in and user registry (which also locks accounts). The launcher calls
 * it through the kernel bundle's class loader, so the services have the classes the kernel sees.
 */
public class HostServices
{
   public static void register(BundleContext context)
   {
      ResourceCachingService caching = ResourceCachingService.getInstance();
      context.registerService(ResourceCachingService.class.getName(), caching, null);
      context.registerService(ResourceMetaDataService.class.getName(), caching.getMetaDataService(), null);
      context.registerService(IAuthenticationService.class.getName(), new HostSignIn(), null);
      HostUserRegistry registry = new HostUserRegistry();
      context.registerService(new String[] {IAuthorizationService.class.getName(), IUserServices.class.getName()}, registry, null);
   }
}
