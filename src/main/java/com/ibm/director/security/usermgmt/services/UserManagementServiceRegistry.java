package com.ibm.director.security.usermgmt.services;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.usermgmt.impl.USMSUserManagementService;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;

/**
 * Hands out the user and group management service of the user registry that the host runtime
 * publishes to the kernel (type "OS:LWI": the host's own accounts, reached through its runtime).
 */
public class UserManagementServiceRegistry
{
   private static final UserManagementServiceRegistry INSTANCE = new UserManagementServiceRegistry();

   public static UserManagementServiceRegistry getInstance()
   {
      return INSTANCE;
   }

   public IUserManagementService getUserManagementService() throws UserManagementServiceException
   {
      return service();
   }

   public IUserGroupManagementService getUserGroupManagementService() throws UserManagementServiceException
   {
      return service();
   }

   /** Fails while the kernel runs without a host registry that accounts can be added to. */
   private static USMSUserManagementService service() throws UserManagementServiceException
   {
      Object registry = CoreKernelBundleActivator.getBundleContext() == null ? null
            : CoreKernelBundleActivator.getService(IAuthorizationService.class);
      if (!(registry instanceof HostUserRegistry))
         throw new UserManagementServiceException("USER_REGISTRY_UNAVAILABLE");
      return new USMSUserManagementService((HostUserRegistry)registry,
            CoreKernelBundleActivator.getService(IAuthenticationService.class), "OS:CIM");
   }
}
