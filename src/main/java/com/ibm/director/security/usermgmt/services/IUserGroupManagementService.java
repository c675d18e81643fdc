package com.ibm.director.security.usermgmt.services;

import java.util.List;
import java.util.Map;

/**
 * Creates, changes and deletes the group accounts of the user registry and their members, and
 * keeps the server's user groups in step.
 */
public interface IUserGroupManagementService
{
   /** The registry kind and how it is reached, as IUserManagementService.getType(). */
   String getType();

   /** The group of that name, or null when the registry holds none. */
   INewUserGroup getUserGroup(String name) throws UserManagementServiceException;

   /** Creates the group and authorizes it, so its members may sign in. */
   void createUserGroup(INewUserGroup group) throws UserManagementServiceException;

   void updateUserGroup(INewUserGroup group) throws UserManagementServiceException;

   void deleteUserGroup(String[] names) throws UserManagementServiceException;

   void addUsertoUserGroup(String user, String group) throws UserManagementServiceException;

   void removeUserFromUserGroup(String user, String group) throws UserManagementServiceException;

   /** Makes the group named second a member of the group named first. */
   void addUserGroupToUserGroup(String group, String memberGroup) throws UserManagementServiceException;

   void removeUserGroupFromUserGroup(String group, String memberGroup) throws UserManagementServiceException;

   /** The groups that are members of that group. */
   List<String> getAllUserGroupsForUserGroup(String group) throws UserManagementServiceException;

   Map<String, UserAndUserGroupAttributes> getUserGroupPropertiesMetaData() throws UserManagementServiceException;

   Map<String, UserAndUserGroupAttributes> getUserGroupPropertiesMetaData(String proxyType) throws UserManagementServiceException;
}
