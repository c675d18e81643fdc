package com.ibm.director.security.usermgmt.services;

import static org.junit.Assert.*;

import com.ibm.director.core.kernel.launcher.Launcher;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Users and groups made through the user management service on a running server are the kernel's
 * users and groups: its authorization service lists them after a resync with the host registry. The server runs in the launcher's own loader,
 * so its classes are reached by reflection. An account that the operator sets in the accounts file
 * signs on through the engine's logon path as a super user, with its password only; in the web
 * console an account of group smmon is offered its role's tasks, not the administrator's pages.
 */
public class UserManagementOnTheServerTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private Object kernel;

   @Test
   public void accountsMadeThroughTheServiceAreTheKernelsUsers() throws Exception
   {
      Properties saved = (Properties)System.getProperties().clone();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      java.io.PrintStream out = System.out, err = System.err;
      File accounts = new File(tmp.getRoot(), "data/security/accounts.properties");
      accounts.getParentFile().mkdirs();
      byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest("a1b2opensesame".getBytes("UTF-8"));
      java.nio.file.Files.write(accounts.toPath(), ("boss=a1b2:" + String.format("%064x", new java.math.BigInteger(1, hash))
            + ":Administrators\nmona=a1b2:" + String.format("%064x", new java.math.BigInteger(1, hash)) + ":smmon\n").getBytes("UTF-8"));
      Object launcher = Launcher.isolated().getConstructor(File.class).newInstance(tmp.getRoot());
      kernel = call(launcher, "start");
      try
      {
         Object context = call(launcher, "getContext");
         for (long end = System.currentTimeMillis() + 600000; call(context, "getServiceReference",
               "com.ibm.usmi.services.group.IGroupService") == null && System.currentTimeMillis() < end;)
            Thread.sleep(1000);
         // The command-line gateway's logon check
         Class<?> security = (Class<?>)call(kernel, "loadClass", "com.syrerio.twg.engine.TWGSuperUserLogonSecurity");
         Method logon = security.getMethod("CheckUserLogon", String.class, String.class);
         assertNotNull(logon.invoke(security.newInstance(), "boss", "opensesame"));
         try
         {
            logon.invoke(security.newInstance(), "boss", "opensesam");
            fail("a wrong password signed on");
         }
         catch (InvocationTargetException e)
         {
            assertEquals("com.syrerio.twg.libs.TWGBadPasswordException", e.getCause().getClass().getName());
         }

         // The shipped predefined roles and authorized groups: an account of group smmon is the
         // kernel's user, with the role SMMonitor through its group
         Object auth = ((Class<?>)call(kernel, "loadClass", "com.ibm.usmi.kernel.security.USMSAuthorizationService"))
               .getMethod("getInstance").invoke(null);
         assertNotNull(call(auth, "getRoleByName", "SMManager"));
         assertEquals("SMMonitor", call(((Object[])call(call(auth, "getUserByName", "mona"), "getImpliedRoles"))[0], "getName"));
         // As a row menu asks the task service for a user's tasks: SMMonitor grants mona the tasks of
         // the Inventory and System Status and Health menus (whose categories its permissions name)
         Object tasks = ((Class<?>)call(kernel, "loadClass", "com.ibm.usmi.kernel.task.USMSTaskService")).getMethod("getInstance").invoke(null);
         for (String id : new String[] {"com.ibm.usmi.console.inventory.view.ViewInventoryTask", "com.ibm.usmi.console.eventLog"})
         {
            for (long end = System.currentTimeMillis() + 300000; call(tasks, "getByTaskID", id) == null && System.currentTimeMillis() < end;)
               Thread.sleep(1000);
            assertEquals(id, Boolean.TRUE, call(auth, "checkPermission", "mona", call(auth, "getPermission", call(call(tasks, "getByTaskID", id), "getPermissionId"))));
         }
         // The web console's navigation lists a hidden task's page (Users) only for a user who holds
         // its permission, and as a page that no task opens only one that no task at all opens
         for (long end = System.currentTimeMillis() + 300000; call(tasks, "getByTaskID", "com.ibm.usmi.console.security.task.manageusers") == null
               && System.currentTimeMillis() < end;)
            Thread.sleep(1000);
         assertTrue(navigation("boss").contains("task=com.ibm.usmi.console.security.task.manageusers\""));
         String monitor = navigation("mona");
         assertTrue(monitor, monitor.contains("task=com.ibm.usmi.console.inventory.view.ViewInventoryTask\""));
         assertFalse(monitor, monitor.contains("task=com.ibm.usmi.console.security.task.manageusers\""));
         assertFalse(monitor, monitor.contains("security.createUser.navigationElement"));

         Object registry = type("services.UserManagementServiceRegistry").getMethod("getInstance").invoke(null);
         Object users = call(registry, "getUserManagementService");
         Object groups = call(registry, "getUserGroupManagementService");
         assertEquals("OS:CIM", call(users, "getType"));

         Object group = type("impl.NewUSMSUserGroup").newInstance();
         call(group, "setProperty", "GroupName", "operators");
         call(groups, "createUserGroup", group);
         Object user = type("impl.NewUSMSUser").newInstance();
         call(user, "setProperty", "UserName", "alice");
         call(user, "setProperty", "FullName", "Alice Example");
         call(user, "setProperty", "SET_SINGLE_AUTHORIZE_GROUP_NAMES", new String[] {"operators"});
         call(users, "createUser", user, "secret".toCharArray());

         assertTrue(listed().containsAll(java.util.Arrays.asList("operators", "alice")));
         assertEquals("Alice Example", call(call(users, "getUser", "alice"), "getProperty", "FullName"));
         // The server's own user, with the default roles every new user gets
         Object server = call(call(users, "getUser", "alice"), "getOldUSMSUser");
         assertTrue(((Object[])call(server, "getAssignedRoles")).length > 0);

         call(users, "lockUser", "alice");
         assertEquals(Boolean.TRUE, call(users, "isUserLocked", "alice"));
         call(users, "unLockUser", "alice");
         assertEquals(Boolean.FALSE, call(users, "isUserLocked", "alice"));

         // The shipped security settings make the host's registry writable: the change password
         // form is offered, not the "not supported on this registry" message
         Object boss = ((Class<?>)call(kernel, "loadClass", "com.ibm.sysmgmt.utils.ThreadContext"))
               .getMethod("getContext", String.class, java.util.Locale.class).invoke(null, "boss", java.util.Locale.ENGLISH);
         for (Method method : ((Class<?>)call(kernel, "loadClass", "com.ibm.sysmgmt.utils.ThreadContextService")).getMethods())
            if (method.getName().equals("setCurrent"))
               method.invoke(null, boss);
         Object page = ((Class<?>)call(kernel, "loadClass", "com.ibm.usmi.console.security.wizard.ChangePasswordBean")).newInstance();
         assertEquals(Boolean.FALSE, call(page, "getRead"));

         call(users, "deleteUser", (Object)new String[] {"alice"});
         assertNull(call(users, "getUser", "alice"));
         assertFalse(listed().contains("alice"));
      }
      finally
      {
         call(launcher, "stop");
         System.setProperties(saved);
         Thread.currentThread().setContextClassLoader(loader);
         System.setOut(out);
         System.setErr(err);
      }
   }

   private Class<?> type(String name) throws Exception
   {
      return (Class<?>)call(kernel, "loadClass", "com.ibm.director.security.usermgmt." + name);
   }

   /**
    * The users and groups of the kernel's authorization service after a resync with the host
    * registry: what its security commands (lsuser, lsusergp) list.
    */
   private java.util.List<String> listed() throws Exception
   {
      Class<?> type = (Class<?>)call(kernel, "loadClass", "com.ibm.usmi.kernel.security.USMSAuthorizationService");
      java.util.List<String> names = new java.util.ArrayList<String>();
      for (Object each : (Object[])call(type.getMethod("getInstance").invoke(null), "getAllUsersAndGroups", true))
         names.add((String)call(each, "getName"));
      return names;
   }

   /** The web console's navigation for an account signed in with its password, once the server is active. */
   private static String navigation(String user) throws Exception
   {
      for (long end = System.currentTimeMillis() + 300000;; Thread.sleep(2000))
      {
         java.net.HttpURLConnection login = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421/ibm/console/login").openConnection();
         login.setInstanceFollowRedirects(false);
         login.setDoOutput(true);
         login.getOutputStream().write(("user=" + user + "&password=opensesame").getBytes("UTF-8"));
         assertEquals(302, login.getResponseCode());
         java.net.HttpURLConnection nav = (java.net.HttpURLConnection)new java.net.URL("http://localhost:8421/ibm/console/nav").openConnection();
         nav.setRequestProperty("Cookie", login.getHeaderField("Set-Cookie").split(";")[0]);
         // the console's services wait for the server to be active (ATKMDL001E before)
         if (nav.getResponseCode() == 200 || System.currentTimeMillis() > end)
            return new String(nav.getInputStream().readAllBytes(), "UTF-8");
      }
   }

   /** Calls the public method of that name and argument count on the target. */
   private static Object call(Object target, String name, Object... args) throws Exception
   {
      for (Method method : target.getClass().getMethods())
         if (method.getName().equals(name) && method.getParameterTypes().length == args.length)
         {
            method.setAccessible(true);
            try
            {
               return method.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
               throw (Exception)e.getCause();
            }
         }
      throw new NoSuchMethodException(name);
   }
}
