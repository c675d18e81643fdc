/*
 * Creates, changes and removes users and groups in the host user registry, then passes each
 * account change to the server through UserManagementRefreshUtility, so the kernel hears of an
 * account only after the registry holds it. getUser and getUserGroup copy registry info into
 * attribute maps tagged with this service's type, and the create and update methods read the same
 * keys back, trimmed by text. Many changes first call knownUser or knownGroup, which throw for
 * names the registry lacks, before anything is written. A user's group membership is also applied
 * to the server's in-memory groups, while group nesting is kept only in the registry.
 */
package com.ibm.director.security.usermgmt.impl;

import com.ibm.director.security.config.impl.PasswordGenService;
import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.INewUserGroup;
import com.ibm.director.security.usermgmt.services.IUserGroupManagementService;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.utils.DisplayMetaData;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;
import com.ibm.lwi.security.impl.HostUserRegistry;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.properties.PropertyStoreFactory;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.LoginException;

/**
 * Keeps the accounts of the host's user registry: each change is made there first, then handed to
 * the kernel (UserManagementRefreshUtility), which brings the server's users and user groups in
 * step. Passwords are checked by the host's sign-in service.
 */
public class USMSUserManagementService implements IUserManagementService, IUserGroupManagementService
{
   /**
    * Attribute keys shared with NewUSMSUser and NewUSMSUserGroup, which keep an account's name
    * under them.
    */
   static final String USER_NAME = "UserName";
   static final String GROUP_NAME = "GroupName";
   private static final String FULL_NAME = "FullName";
   private static final String DESCRIPTION = "description";
   private static final String PASSWORD = "Password";
   /**
    * getUser and getUserGroup tag each account with this service's type under this key.
    */
   private static final String PROXY_TYPE = "proxyType";
   /** The groups that the create user wizard puts the new user in: a String[]. */
   private static final String GROUP_NAMES = "SET_SINGLE_AUTHORIZE_GROUP_NAMES";
   /**
    * Type code given to PropertyMetaData for every attribute described by put.
    */
   private static final int STRING = 8;
   /** The property naming the server's console access point (UserManagementRefreshUtility reads it). */
   private static final String CONSOLE_SERVICE_URL = "USMiJavaConsoleSAP";

   /**
    * Written before the kernel is told of a change, so a refusal here stops the kernel call.
    */
   private final HostUserRegistry registry;
   /**
    * May be null, in which case validatePassword refuses every password, and changePassword then
    * refuses any non-null old password.
    */
   private final IAuthenticationService signIn;
   private final String type;

   public USMSUserManagementService(HostUserRegistry registry, IAuthenticationService signIn, String type)
   {
      this.registry = registry;
      this.signIn = signIn;
      this.type = type;
   }

   public String getType()
   {
      return type;
   }

   /**
    * Null for a name the registry does not know; a null full name or description leaves that
    * attribute unset, because NewAccount.setProperty removes on null.
    */
   public INewUser getUser(String name)
   {
      IUserInfo info = registry.getUserInfo(name);
      if (info == null)
         return null;
      NewUSMSUser user = new NewUSMSUser();
      user.setProperty(USER_NAME, name);
      user.setProperty(FULL_NAME, info.getFullName());
      user.setProperty(DESCRIPTION, info.getDescription());
      user.setProperty(PROXY_TYPE, type);
      return user;
   }

   /**
    * Every check runs before anything is written: a non-blank name, a non-empty password and an
    * existing registry group for each requested name, so one missing group refuses the whole user.
    * Only after the registry account is filled and joined to its groups is the kernel told.
    */
   public void createUser(INewUser user, char[] password) throws UserManagementServiceException
   {
      // text trims the name, so " ops " is created as "ops"; a name of only blanks counts as none.
      String name = text(user.getName());
      if (name == null)
         throw new UserManagementServiceException("ID_MESSAGE_010");
      if (password == null || password.length == 0)
         throw new UserManagementServiceException("MESSAGE_PASSWORD_NULL");
      // Anything other than a String[] under the wizard's key, absence included, means no groups.
      String[] groups = groupNames(user.getProperty(GROUP_NAMES));
      for (String group : groups)
         if (registry.getGroupInfo(group) == null)
            throw new UserManagementServiceException("ID_MESSAGE_504");
      HostUserRegistry.Account account = registry.addUser(name);
      // A null account means the registry did not add the user, and nothing further is written.
      if (account == null)
         throw new UserManagementServiceException("ID_MESSAGE_021");
      String fullName = text(user.getProperty(FULL_NAME));
      String description = text(user.getProperty(DESCRIPTION));
      account.setFullName(fullName);
      account.setDescription(description);
      account.setPassword(password);
      for (String group : groups)
         registry.addMember(group, name);
      // The kernel gets the same trimmed full name and description, plus the group names, so the
      // server user starts with the registry's memberships.
      UserManagementRefreshUtility.getInstance().createUser(name, description, fullName, null, null, null, null,
            null, null, groups, null);
   }

   public void updateUser(INewUser user) throws UserManagementServiceException
   {
      // knownUser throws for an unknown name before any field changes; unlike createUser, the name
      // is used untrimmed.
      HostUserRegistry.Account account = (HostUserRegistry.Account)knownUser(user.getName());
      String fullName = text(user.getProperty(FULL_NAME));
      String description = text(user.getProperty(DESCRIPTION));
      account.setFullName(fullName);
      account.setDescription(description);
      UserManagementRefreshUtility.getInstance().updateUser(user.getName(), description, fullName, null, null, null,
            null, null, null, null, null);
   }

   /**
    * Names are handled one at a time, so an unknown name throws mid-loop after the earlier names
    * are already deleted in the registry and the kernel.
    */
   public void deleteUser(String[] names) throws UserManagementServiceException
   {
      for (String name : names)
      {
         knownUser(name);
         // deleteUserGroup passes true here for groups.
         registry.remove(name, false);
         UserManagementRefreshUtility.getInstance().deleteUser(name);
      }
   }

   public void lockUser(String name) throws UserManagementServiceException
   {
      knownUser(name);
      // When setLocked gives false, because the server lacks the user or the property change
      // failed, the kernel's lockUser is asked to lock instead.
      if (!setLocked(name, true))
         UserManagementRefreshUtility.getInstance().lockUser(name);
   }

   public void unLockUser(String name) throws UserManagementServiceException
   {
      knownUser(name);
      // Same fallback as lockUser, with the kernel's unlockUser.
      if (!setLocked(name, false))
         UserManagementRefreshUtility.getInstance().unlockUser(name);
   }

   /**
    * Locks or unlocks the server's user of that name through its IsLocked property, as the command line does: the
    * user locks it in the registry and audits the change. False for an account that the server does not know.
    */
   private static boolean setLocked(String name, boolean lock)
   {
      IUser user = USMSAuthorizationService.getInstance().getUserByName(name);
      try
      {
         // A null user gives false without a call; otherwise the result of setProperty decides
         // whether the fallback runs.
         return user != null && user.setProperty(new Property("IsLocked", Boolean.valueOf(lock)));
      }
      catch (ResourceCollectionException e)
      {
         // A failed property change counts as not done, so the caller falls back to the kernel.
         return false;
      }
   }

   public boolean isUserLocked(String name)
   {
      // The answer comes from the registry's locked list, not from the server's user; a name
      // missing from it, unknown names included, counts as unlocked.
      return Arrays.asList(registry.getLockedUsers()).contains(name);
   }

   public char[] resetPassword(String name) throws UserManagementServiceException
   {
      // Checked first so that no password is generated for an unknown name.
      knownUser(name);
      char[] password = PasswordGenService.getInstance().getPassword();
      setPassword(name, password);
      // Returned as plain characters so the caller can hand the new password on.
      return password;
   }

   /**
    * A null old password is an administrator's change and is not checked. A wrong old password is
    * refused with the reason WRONG_PASS, which the change password page reads.
    */
   public void changePassword(String name, char[] oldPassword, char[] newPassword) throws UserManagementServiceException
   {
      // An unknown name is refused before the old password is tried.
      knownUser(name);
      if (oldPassword != null && !validatePassword(name, oldPassword))
         throw new UserManagementServiceException("WRONG_PASS");
      setPassword(name, newPassword);
   }

   /**
    * Callers run knownUser first, so the registry lookup here finds the account the cast needs.
    */
   private void setPassword(String name, char[] password) throws UserManagementServiceException
   {
      ((HostUserRegistry.Account)registry.getUserInfo(name)).setPassword(password);
      // The kernel keeps the user's credential for the server's console access point only: while
      // the server knows none, there is none to update
      if (PropertyStoreFactory.getPropertyStoreFactory().getPropertyStore().getProperty(CONSOLE_SERVICE_URL) == null)
         return;
      try
      {
         UserManagementRefreshUtility.getInstance().changePassword(name, password);
      }
      catch (CTSException e)
      {
         // The registry already holds the new password when this is thrown; only the kernel's copy
         // failed.
         throw new UserManagementServiceException("ID_MESSAGE_032");
      }
   }

   public boolean validatePassword(String name, char[] password)
   {
      try
      {
         // The characters become a String for the sign-in service; a failed sign-in or a missing
         // service gives false instead of an exception.
         return signIn != null && signIn.isValid(name, new String(password));
      }
      catch (LoginException e)
      {
         return false;
      }
   }

   /** The host's accounts carry no password expiry. */
   public boolean isPasswordExpired(String name)
   {
      return false;
   }

   /**
    * User attributes in display order: the name is mandatory and not mutable, full name and
    * description are mutable and optional, and the password is mandatory, mutable and shown as a
    * password field.
    */
   public Map<String, UserAndUserGroupAttributes> getUserPropertiesMetaData()
   {
      Map<String, UserAndUserGroupAttributes> attributes = new LinkedHashMap<String, UserAndUserGroupAttributes>();
      put(attributes, USER_NAME, 1, "NAME", false, true, false);
      put(attributes, FULL_NAME, 2, "FULL_NAME", true, false, false);
      put(attributes, DESCRIPTION, 3, "DESCRIPTION", true, false, false);
      put(attributes, PASSWORD, 4, "NEW_PASSWORD_FIELD", true, true, true);
      return attributes;
   }

   /** All accounts of this service are of its own proxy type. */
   public Map<String, UserAndUserGroupAttributes> getUserPropertiesMetaData(String proxyType)
   {
      return getUserPropertiesMetaData();
   }

   /**
    * mutable goes to PropertyMetaData, while order, label, mandatory and password go to
    * DisplayMetaData in the General section; the other arguments are the same for every attribute.
    */
   private static void put(Map<String, UserAndUserGroupAttributes> attributes, String name, int order, String label,
         boolean mutable, boolean mandatory, boolean password)
   {
      attributes.put(name, new UserAndUserGroupAttributes(name, new PropertyMetaData(STRING, 256, mutable, false),
            new DisplayMetaData("General", order, label, 25, mandatory, true, password)));
   }

   /**
    * Mirrors getUser for groups: null for an unknown name, otherwise its name, description and
    * this service's type.
    */
   public INewUserGroup getUserGroup(String name)
   {
      IGroupInfo info = registry.getGroupInfo(name);
      if (info == null)
         return null;
      NewUSMSUserGroup group = new NewUSMSUserGroup();
      group.setProperty(GROUP_NAME, name);
      group.setProperty(DESCRIPTION, info.getDescription());
      group.setProperty(PROXY_TYPE, type);
      return group;
   }

   /**
    * No members are read from the group's attributes; only the trimmed name and description are
    * stored.
    */
   public void createUserGroup(INewUserGroup group) throws UserManagementServiceException
   {
      String name = text(group.getName());
      if (name == null)
         throw new UserManagementServiceException("ID_MESSAGE_505");
      HostUserRegistry.Account account = registry.addGroup(name);
      // A null account means the registry did not add the group, so the kernel is not told.
      if (account == null)
         throw new UserManagementServiceException("ID_MESSAGE_023");
      String description = text(group.getProperty(DESCRIPTION));
      account.setDescription(description);
      UserManagementRefreshUtility.getInstance().createUserGroup(name, description, null, null);
   }

   public void updateUserGroup(INewUserGroup group) throws UserManagementServiceException
   {
      // The description is read before knownGroup runs, but nothing is written until the group is
      // found.
      String description = text(group.getProperty(DESCRIPTION));
      ((HostUserRegistry.Account)knownGroup(group.getName())).setDescription(description);
      UserManagementRefreshUtility.getInstance().updateUserGroup(group.getName(), description, null, null);
   }

   public void deleteUserGroup(String[] names) throws UserManagementServiceException
   {
      // As in deleteUser, an unknown name stops the loop after earlier groups are already deleted.
      for (String name : names)
      {
         knownGroup(name);
         registry.remove(name, true);
         UserManagementRefreshUtility.getInstance().deleteUserGroup(name);
      }
   }

   /**
    * After the registry change, the server's group and user are linked both ways and a modified
    * event is sent, but only when both exist on the server and are not yet linked, so a repeat
    * call sends no second event.
    */
   public void addUsertoUserGroup(String user, String group) throws UserManagementServiceException
   {
      knownUser(user);
      knownGroup(group);
      registry.addMember(group, user);
      IUserGroup userGroup = USMSAuthorizationService.getInstance().getUserGroupByName(group);
      IUser member = USMSAuthorizationService.getInstance().getUserByName(user);
      if (userGroup != null && member != null && !userGroup.isMember(member))
      {
         userGroup.addMember(member);
         ((USMSUser)member).addGroupMembership(userGroup);
         UserManagementRefreshUtility.getInstance().generateModifiedEvent(user, false);
      }
   }

   public void removeUserFromUserGroup(String user, String group) throws UserManagementServiceException
   {
      // Only the group is checked; the server side changes only while it still lists the user as a
      // member.
      knownGroup(group);
      registry.removeMember(group, user);
      IUserGroup userGroup = USMSAuthorizationService.getInstance().getUserGroupByName(group);
      IUser member = USMSAuthorizationService.getInstance().getUserByName(user);
      if (userGroup != null && member != null && userGroup.isMember(member))
      {
         userGroup.removeMember(member);
         ((USMSUser)member).removeGroupMembership(userGroup);
         UserManagementRefreshUtility.getInstance().generateModifiedEvent(user, false);
      }
   }

   /** The server takes group members of groups in at its next resync with the registry. */
   public void addUserGroupToUserGroup(String group, String memberGroup) throws UserManagementServiceException
   {
      knownGroup(memberGroup);
      knownGroup(group);
      // Refuses self-membership and any nesting that would close a loop. Example: if A already
      // holds B, then adding A to B calls contains("A", "B"), finds B among A's groups and throws.
      if (group.equals(memberGroup) || contains(memberGroup, group))
         throw new UserManagementServiceException("ID_MESSAGE_504");
      registry.addMember(group, memberGroup);
   }

   /** Whether the group holds the other one, directly or through its member groups. */
   private boolean contains(String group, String inner)
   {
      // Depth-first over each group's member groups; it ends as long as the nesting has no loop,
      // which the check in addUserGroupToUserGroup keeps for nesting added through it.
      for (String member : registry.getGroupsByGroup(group))
         if (member.equals(inner) || contains(member, inner))
            return true;
      return false;
   }

   public void removeUserGroupFromUserGroup(String group, String memberGroup) throws UserManagementServiceException
   {
      knownGroup(group);
      // Group nesting lives only in the registry, so no kernel call follows.
      registry.removeMember(group, memberGroup);
   }

   public List<String> getAllUserGroupsForUserGroup(String group) throws UserManagementServiceException
   {
      knownGroup(group);
      // A new list, so callers may change it; it holds the registry's member groups of this group,
      // which contains walks further for deeper nesting.
      return new ArrayList<String>(Arrays.asList(registry.getGroupsByGroup(group)));
   }

   public Map<String, UserAndUserGroupAttributes> getUserGroupPropertiesMetaData()
   {
      // Same scheme as the user metadata: the name is mandatory and not mutable, the description
      // mutable and optional.
      Map<String, UserAndUserGroupAttributes> attributes = new LinkedHashMap<String, UserAndUserGroupAttributes>();
      put(attributes, GROUP_NAME, 1, "NAME", false, true, false);
      put(attributes, DESCRIPTION, 2, "DESCRIPTION", true, false, false);
      return attributes;
   }

   public Map<String, UserAndUserGroupAttributes> getUserGroupPropertiesMetaData(String proxyType)
   {
      return getUserGroupPropertiesMetaData();
   }

   private IUserInfo knownUser(String name) throws UserManagementServiceException
   {
      // A null name and an unknown name both throw, with the name carried in the exception; the
      // info is returned for callers that need it.
      IUserInfo info = name == null ? null : registry.getUserInfo(name);
      if (info == null)
         throw new UserManagementServiceException("ID_MESSAGE_USER_UNKNOWN", name);
      return info;
   }

   private IGroupInfo knownGroup(String name) throws UserManagementServiceException
   {
      // Unlike knownUser, no name is carried; the key matches the one createUser uses for a
      // missing group.
      IGroupInfo info = name == null ? null : registry.getGroupInfo(name);
      if (info == null)
         throw new UserManagementServiceException("ID_MESSAGE_504");
      return info;
   }

   private static String text(Object value)
   {
      // Turns blanks into null and trims the rest: "  " gives null, " ops " gives "ops";
      // NewAccount.getText, unlike this, returns the text untrimmed.
      return value == null || value.toString().trim().length() == 0 ? null : value.toString().trim();
   }

   private static String[] groupNames(Object names)
   {
      // A null or non-array value gives an empty array, so callers can loop over it without a null
      // check.
      return names instanceof String[] ? (String[])names : new String[0];
   }
}
