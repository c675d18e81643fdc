/*
 * Checks the rules USMSUserManagementService applies to account requests. Each check drives the
 * service over a HostUserRegistry, and that same registry also backs the service's HostSignIn.
 * Users and groups are seeded straight into the registry so that the service finds them already
 * present. The refused helper runs a call and hands back the message ID of the
 * UserManagementServiceException it throws. The tests then compare that ID with the expected
 * refusal and check that nothing was created.
 */
package com.ibm.director.security.usermgmt.impl;

import static org.junit.Assert.*;

import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.lwi.security.impl.HostSignIn;
import com.ibm.lwi.security.impl.HostUserRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

/** The account rules that are checked before the kernel hears of a change. */
public class USMSUserManagementServiceTest
{
   /**
    * JUnit makes a new test instance for each test method, so each test starts with its own empty
    * registry and its own service over it.
    */
   private final HostUserRegistry registry = new HostUserRegistry();
   private final USMSUserManagementService service = new USMSUserManagementService(registry, new HostSignIn(registry), "OS:CIM");

   /**
    * Only UserManagementServiceException is caught here; any other exception escapes and the test
    * ends in error rather than failure. A call that returns normally fails the test with
    * "accepted".
    */
   private static String refused(ThrowingCall call)
   {
      try
      {
         call.run();
      }
      catch (UserManagementServiceException e)
      {
         return e.getMessageID();
      }
      fail("accepted");
      // Never reached, because fail throws, but the method still needs a return statement.
      return null;
   }

   /**
    * Runnable cannot throw a checked exception, so the lambdas passed to refused need this
    * interface.
    */
   private interface ThrowingCall
   {
      void run() throws UserManagementServiceException;
   }

   @Test
   public void outsideARunningKernelThereIsNoService()
   {
      assertEquals("USER_REGISTRY_UNAVAILABLE", refused(() -> UserManagementServiceRegistry.getInstance().getUserManagementService()));
   }

   @Test
   public void aNewUserNeedsANameAPasswordAFreeNameAndKnownGroups()
   {
      registry.addUser("bob");
      NewUSMSUser user = new NewUSMSUser();
      // A name of a single blank is refused as if it were missing.
      user.setProperty("UserName", " ");
      assertEquals("ID_MESSAGE_010", refused(() -> service.createUser(user, "pw".toCharArray())));
      user.setProperty("UserName", "bob");
      // "bob" is already taken, yet the empty password is reported first, so the password check
      // comes before the check for a free name.
      assertEquals("MESSAGE_PASSWORD_NULL", refused(() -> service.createUser(user, new char[0])));
      assertEquals("ID_MESSAGE_021", refused(() -> service.createUser(user, "pw".toCharArray())));
      user.setProperty("UserName", "carol");
      user.setProperty("SET_SINGLE_AUTHORIZE_GROUP_NAMES", new String[] {"smuser"});
      // "carol" is free, but no group smuser was ever added to the registry, so the unknown group
      // is what gets refused.
      assertEquals("ID_MESSAGE_504", refused(() -> service.createUser(user, "pw".toCharArray())));
      assertNull("nothing was made", service.getUser("carol"));
      // The group "ops" is put into the registry first, so creating it through the service finds
      // the name already taken.
      assertEquals("ID_MESSAGE_023", refused(() -> {
         registry.addGroup("ops");
         NewUSMSUserGroup group = new NewUSMSUserGroup();
         group.setProperty("GroupName", "ops");
         service.createUserGroup(group);
      }));
   }

   @Test
   public void aGroupHoldsOtherGroupsButNeverItself() throws Exception
   {
      registry.addGroup("a");
      registry.addGroup("b");
      registry.addGroup("c");
      // The chain is now a holds b, and b holds c.
      service.addUserGroupToUserGroup("a", "b");
      service.addUserGroupToUserGroup("b", "c");
      // Only direct members are listed: c, which a reaches through b, is not included.
      assertEquals(Arrays.asList("b"), service.getAllUserGroupsForUserGroup("a"));
      // Adding a to c would close the loop a, b, c, a; this gives the same ID as a group inside
      // itself or an unknown group.
      assertEquals("ID_MESSAGE_504", refused(() -> service.addUserGroupToUserGroup("c", "a")));
      assertEquals("ID_MESSAGE_504", refused(() -> service.addUserGroupToUserGroup("a", "a")));
      assertEquals("ID_MESSAGE_504", refused(() -> service.addUserGroupToUserGroup("a", "nope")));
      service.removeUserGroupFromUserGroup("a", "b");
      assertTrue(service.getAllUserGroupsForUserGroup("a").isEmpty());
   }

   @Test
   public void aWrongCurrentPasswordIsRefusedAndUnknownUsersCannotBeLocked()
   {
      registry.addUser("bob");
      // The current password given does not match the one registered for bob, so the change is
      // refused.
      assertEquals("WRONG_PASS", refused(() -> service.changePassword("bob", "old".toCharArray(), "new".toCharArray())));
      assertEquals("ID_MESSAGE_USER_UNKNOWN", refused(() -> service.lockUser("nobody")));
      assertFalse(service.isUserLocked("bob"));
   }

   /** The wizard pages lay out a display group's attributes by order, 1 to n with no gaps. */
   @Test
   public void eachPageOrdersItsAttributesFromOneWithoutGaps()
   {
      for (Map<String, UserAndUserGroupAttributes> attributes : Arrays.asList(service.getUserPropertiesMetaData(),
            service.getUserGroupPropertiesMetaData()))
      {
         // A TreeSet sorts and drops duplicates, so equal size plus a first value of 1 and a last
         // value of n proves the orders are exactly 1..n. For three attributes, {1,2,3} passes,
         // {1,1,3} fails on size 2, and {1,2,4} fails on last 4.
         TreeSet<Integer> orders = new TreeSet<Integer>();
         for (Map.Entry<String, UserAndUserGroupAttributes> entry : attributes.entrySet())
         {
            assertEquals(entry.getKey(), entry.getValue().getPropName());
            assertEquals("General", entry.getValue().getDisplayMetaData().getDisplayGroupName());
            orders.add(entry.getValue().getDisplayMetaData().getOrder());
         }
         assertEquals(attributes.size(), orders.size());
         assertEquals(Integer.valueOf(1), orders.first());
         assertEquals(Integer.valueOf(attributes.size()), orders.last());
      }
      // Besides the ordering, the name may not change after creation and the password is shown as
      // a password field.
      assertFalse("a user keeps its name", service.getUserPropertiesMetaData().get("UserName").getMetaData().isMutable());
      assertTrue(service.getUserPropertiesMetaData().get("Password").getDisplayMetaData().isPassword());
   }
}
