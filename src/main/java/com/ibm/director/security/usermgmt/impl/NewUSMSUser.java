/*
 * Holds a user's attributes, with the name kept under UserName, and once a name is set looks up
 * the server's existing user of that name through the authorization service.
 */
package com.ibm.director.security.usermgmt.impl;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.security.IUser;

/** A user account; its name is the UserName attribute. */
public class NewUSMSUser extends NewAccount implements INewUser
{
   public NewUSMSUser()
   {
      super(USMSUserManagementService.USER_NAME);
   }

   public IUser getOldUSMSUser()
   {
      return getName() == null ? null : USMSAuthorizationService.getInstance().getUserByName(getName());
   }
}
