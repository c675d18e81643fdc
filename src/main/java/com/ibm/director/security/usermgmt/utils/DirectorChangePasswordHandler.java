package com.ibm.director.security.usermgmt.utils;

import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;

/**
 * The handler that the console's change password action hands a user's new password to: it
 * changes the password through the user management service.
 */
public class DirectorChangePasswordHandler
{
   /** The handler to register with the console's change password action: this one. */
   public Object getchangepwd_handler()
   {
      return this;
   }

   public void changePassword(String user, String oldPassword, String newPassword) throws UserManagementServiceException
   {
      UserManagementServiceRegistry.getInstance().getUserManagementService()
            .changePassword(user, oldPassword.toCharArray(), newPassword.toCharArray());
   }
}
