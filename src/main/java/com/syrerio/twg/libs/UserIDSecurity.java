/*
 * Forwards user and group checks to a provider object whose class is named by the
 * twg.nativeuser.provider setting. provider() rereads the setting on each call and loads the class
 * again only when the name changes. Each operation casts the provider to the interface it needs;
 * if that interface is missing, user calls return empty or default values, group calls return
 * RC_NO_SERVICE, and logons fail. A successful group authorization or deauthorization is passed on
 * to the registered GroupInfoListeners.
 */
package com.syrerio.twg.libs;

import com.syrerio.twg.log.TWGRas;
import java.util.Vector;

/**
 * Checks user IDs and passwords, and lists users and groups, through the NativeUserProvider (and,
 * where it implements them, NativeUserProvider2 and NativeGroupProvider) that the setting
 * twg.nativeuser.provider of TWGEnvironment.properties names. With no provider set, no logon
 * succeeds and no users or groups are known.
 */
public class UserIDSecurity
{
  /**
   * This is the configuration key whose value is the provider's class name.
   */
  public static final String PROVIDER = "twg.nativeuser.provider";
  /** validateUserIDPassword: the user holds Admin, or SuperAdmin, or neither. */
  public static final int RC_ADMIN = 0, RC_NO_PRIVILEGE = 1, RC_SUPER_USER = 3;
  /**
   * This code is returned by the group calls when no group provider is set.
   */
  private static final int RC_NO_SERVICE = 6;
  /**
   * These two fields cache the loaded provider together with the setting it came from, so a change
   * to the setting takes effect on the next call.
   */
  private static String providerName;
  private static Object provider;
  /**
   * A Vector permits duplicates, so a listener registered twice is told twice.
   */
  private static final Vector<GroupInfoListener> groupListeners = new Vector<>();

  /** The provider that the setting names, or null. */
  static synchronized Object provider()
  {
    String name = TWGEnvironment.ConfigProperties().getProperty(PROVIDER);
    // A null setting clears the provider. The name is recorded even if loading fails, so a failing
    // class is not loaded again until the setting changes.
    if (name == null || !name.equals(providerName))
    {
      // The old provider is dropped first, so a failed load leaves null and never the previous
      // provider.
      provider = null;
      providerName = name;
      if (name != null)
        try
        {
          // The class needs a public or accessible no-argument constructor; surrounding blanks in
          // the setting are removed.
          provider = Class.forName(name.trim()).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | LinkageError e)
        {
          // The load error is logged and the provider stays null, so callers see "no provider"
          // instead of an exception.
          TWGRas.error(64L, "UserIDSecurity: cannot load the user provider " + name, e);
        }
    }
    return provider;
  }
  /**
   * A provider may implement any subset of the interfaces; each one is checked separately.
   */
  private static NativeUserProvider users() { Object p = provider(); return p instanceof NativeUserProvider ? (NativeUserProvider) p : null; }
  private static NativeGroupProvider groups() { Object p = provider(); return p instanceof NativeGroupProvider ? (NativeGroupProvider) p : null; }

  public static void validateUserIDPassword(StringBuffer uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException
  {
    NativeUserProvider p = users();
    // With no user provider, every logon fails as a bad user ID.
    if (p == null) throw new TWGBadUserIDException("No user provider is set (" + PROVIDER + ")");
    // The provider may modify uid, because the StringBuffer is passed through to it.
    p.validateUserIDPassword(uid, password, requested, granted);
  }
  public static void validateUserIDPassword(String uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException
  {
    // A new StringBuffer is built from uid, so no change the provider makes reaches the caller.
    validateUserIDPassword(new StringBuffer(uid), password, requested, granted);
  }
  /** RC_SUPER_USER, RC_ADMIN or RC_NO_PRIVILEGE; throws when the user ID or password is wrong. */
  public static int validateUserIDPassword(StringBuffer uid, String password) throws TWGBadPasswordException, TWGBadUserIDException
  {
    // Both privileges are requested so the result can show which of them the provider grants.
    StringValueSet requested = new StringValueSet();
    requested.InsertValue("Admin");
    requested.InsertValue("SuperAdmin");
    StringValueSet granted = new StringValueSet();
    validateUserIDPassword(uid, password, requested, granted);
    // SuperAdmin takes priority; a user granted both Admin and SuperAdmin gets RC_SUPER_USER.
    if (granted.Find("SuperAdmin") >= 0) return RC_SUPER_USER;
    return granted.Find("Admin") >= 0 ? RC_ADMIN : RC_NO_PRIVILEGE;
  }
  public static int validateUserIDPassword(String uid, String password) throws TWGBadPasswordException, TWGBadUserIDException
  {
    return validateUserIDPassword(new StringBuffer(uid), password);
  }

  public static String getNormalizedUserID(String uid)
  {
    Object p = provider();
    // Without NativeUserProvider2, the ID is returned unchanged.
    return p instanceof NativeUserProvider2 ? ((NativeUserProvider2) p).getNormalizedUserID(uid) : uid;
  }
  /** The user ID as the system holds it. */
  public static String getFullyQualifiedUserName(String uid) { return uid == null ? null : getNormalizedUserID(uid); }
  /**
   * With no provider, this returns an empty array, not null.
   */
  public static String[] getNativeUserIDs() { NativeUserProvider p = users(); return p == null ? new String[0] : p.getNativeUserIDs(); }
  /** The providers know only the system's own users. */
  public static String[] getNonNativeUserIDs() { return new String[0]; }
  /**
   * With no provider, no user counts as a super user.
   */
  public static boolean isSuperUser(String uid) { NativeUserProvider p = users(); return p != null && p.isSuperUser(uid); }
  /**
   * With no provider, the full name is the user ID itself.
   */
  public static String getUserFullName(String uid) { NativeUserProvider p = users(); return p == null ? uid : p.getUserFullName(uid); }
  public static String getUserDescription(String uid) { NativeUserProvider p = users(); return p == null ? null : p.getUserDescription(uid); }

  // ---- groups
  public static String[] getNativeGroupIDs() { NativeGroupProvider p = groups(); return p == null ? new String[0] : p.getNativeGroupIDs(); }
  /**
   * With no group provider, the description is null.
   */
  public static String getGroupDescription(String group) { NativeGroupProvider p = groups(); return p == null ? null : p.getGroupDescription(group); }
  public static StringValueSet getGroupMembershipSet(String user)
  {
    NativeGroupProvider p = groups();
    // With no group provider, the user belongs to an empty set of groups.
    return new StringValueSet(p == null ? new String[0] : p.getGroupMemberships(user));
  }
  /**
   * Listeners are kept in the order they were registered.
   */
  public static void registerGroupInfoListener(GroupInfoListener l) { groupListeners.addElement(l); }

  /** 0 done (the listeners are told), 6 no provider, 11 refused. */
  public static int authorizeSimpleGroup(String groupName)
  {
    NativeGroupProvider p = groups();
    // The listeners are told only when the result is 0.
    return told(p == null ? RC_NO_SERVICE : p.authorizeSimpleGroup(groupName), groupName, true);
  }
  public static int authorizeLDAPGroup(String groupName, String groupAttr, String memberAttr, String host, String port,
      String user, String password, String serverDN, String authMech)
  {
    NativeGroupProvider p = groups();
    // All LDAP parameters are passed to the provider unchanged.
    return told(p == null ? RC_NO_SERVICE
        : p.authorizeLDAPGroup(groupName, groupAttr, memberAttr, host, port, user, password, serverDN, authMech), groupName, true);
  }
  public static int deauthorizeGroup(String groupName)
  {
    NativeGroupProvider p = groups();
    // A successful deauthorization is reported to each listener through groupDeauthorized.
    return told(p == null ? RC_NO_SERVICE : p.deauthorizeGroup(groupName), groupName, false);
  }
  private static int told(int rc, String groupName, boolean authorized)
  {
    // A nonzero code, such as 6 for no provider or 11 for refused, reaches no listener.
    if (rc == 0)
    {
      UserGroupInfo info = new UserGroupInfo(groupName);
      // The loop runs over a copy of the list, so a listener that registers another one during the
      // call does not disturb it.
      for (GroupInfoListener l : groupListeners.toArray(new GroupInfoListener[0]))
        if (authorized) l.groupAuthorized(info);
        else l.groupDeauthorized(info);
    }
    // The provider's code is returned whether or not any listener was told.
    return rc;
  }
}
