/*
 * An in-memory NativeUserProvider for tests that checks logons against a static table filled by
 * add. Each entry holds a password and one privilege name. Validation throws a bad user ID or bad
 * password exception, and otherwise grants the entry's privilege only if the caller requested it.
 * The table is static and shared by every instance, so users added by one test stay for later
 * ones.
 */
package com.syrerio.twg.libs;

import java.util.Hashtable;

/** A user provider of the tests: the users that a test adds, with their passwords. */
public class TableUserProvider implements NativeUserProvider
{
  /**
   * Maps a user ID to a two-element array: the password at index 0 and the privilege, "SuperAdmin"
   * or "Admin", at index 1. Hashtable rejects null keys and values.
   */
  static final Hashtable<String, String[]> users = new Hashtable<>();

  /** Adds the user; a super user holds SuperAdmin, the others Admin. */
  static void add(String uid, String password, boolean superUser) { users.put(uid, new String[] { password, superUser ? "SuperAdmin" : "Admin" }); }

  public void validateUserIDPassword(StringBuffer uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException
  {
    String[] u = users.get(uid.toString());
    if (u == null) throw new TWGBadUserIDException("Invalid userid:" + uid);
    if (!u[0].equals(password)) throw new TWGBadPasswordException("Bad password for userid=" + uid);
    // Find gives a negative index when the privilege was not requested; granted then stays
    // unchanged and no exception is raised.
    if (requested.Find(u[1]) >= 0) granted.InsertValue(u[1]);
  }
  public void validateUserIDPassword(String uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException
  {
    // The String overload wraps the ID in a StringBuffer and delegates, so both overloads apply
    // the same checks.
    validateUserIDPassword(new StringBuffer(uid), password, requested, granted);
  }
  public String[] getNativeUserIDs() { return users.keySet().toArray(new String[0]); }
  public String[] getInactiveNativeUserIDs() { return new String[0]; }
  public String[] getUnrevokableNativeUserIDs() { return new String[0]; }
  public boolean setNativeUserIDActive(String uid, boolean active) { return false; }
  /**
   * True only for a known user whose privilege is "SuperAdmin"; an unknown ID gives false.
   */
  public boolean isSuperUser(String uid) { String[] u = users.get(uid); return u != null && u[1].equals("SuperAdmin"); }
  public String getUserFullName(String uid) { return uid; }
  public String getUserDescription(String uid) { return null; }
  /**
   * Both run-as users report the JVM's user.name property.
   */
  public String getAgentRunAsUser() { return System.getProperty("user.name"); }
  public String getServerRunAsUser() { return System.getProperty("user.name"); }
}
