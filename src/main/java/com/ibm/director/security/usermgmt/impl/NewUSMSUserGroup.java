/*
 * Holds a group's attributes, with the name kept under GroupName, and once a name is set looks up
 * the server's existing user group of that name; it gives null while unnamed.
 */
package com.ibm.director.security.usermgmt.impl;

import com.ibm.director.security.usermgmt.services.INewUserGroup;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.security.IUserGroup;

/** A group account; its name is the GroupName attribute. */
public class NewUSMSUserGroup extends NewAccount implements INewUserGroup
{
   public NewUSMSUserGroup()
   {
      super(USMSUserManagementService.GROUP_NAME);
   }

   public IUserGroup getOldUSMSUserGroup()
   {
      return getName() == null ? null : USMSAuthorizationService.getInstance().getUserGroupByName(getName());
   }
}
