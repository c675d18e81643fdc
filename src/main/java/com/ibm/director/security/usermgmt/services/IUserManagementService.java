package com.ibm.director.security.usermgmt.services;

import java.util.Map;

/**
 * Creates, changes, locks and deletes the user accounts of the user registry that the server
 * signs in against, and keeps the server's users in step.
 */
public interface IUserManagementService
{
   /** The registry kind and how it is reached, for example "OS:CIM" (the operating system's, as the console's user and group wizards name it) or "LDAP:VMM". */
   String getType();

   /** The account of that name, or null when the registry holds none. */
   INewUser getUser(String name) throws UserManagementServiceException;

   void createUser(INewUser user, char[] password) throws UserManagementServiceException;

   void updateUser(INewUser user) throws UserManagementServiceException;

   void deleteUser(String[] names) throws UserManagementServiceException;

   void lockUser(String name) throws UserManagementServiceException;

   void unLockUser(String name) throws UserManagementServiceException;

   boolean isUserLocked(String name) throws UserManagementServiceException;

   /** Sets a generated password and returns it. */
   char[] resetPassword(String name) throws UserManagementServiceException;

   void changePassword(String name, char[] oldPassword, char[] newPassword) throws UserManagementServiceException;

   boolean validatePassword(String name, char[] password) throws UserManagementServiceException;

   boolean isPasswordExpired(String name) throws UserManagementServiceException;

   /** The user attributes that the wizards show, by property name. */
   Map<String, UserAndUserGroupAttributes> getUserPropertiesMetaData() throws UserManagementServiceException;

   /** The user attributes of accounts of that proxy type (null: this service's own). */
   Map<String, UserAndUserGroupAttributes> getUserPropertiesMetaData(String proxyType) throws UserManagementServiceException;
}
