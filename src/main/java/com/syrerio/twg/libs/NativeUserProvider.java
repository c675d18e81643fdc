package com.syrerio.twg.libs;

/**
 * The users of the system that the engine runs on: checks a user ID's password and tells which of
 * the requested privileges the user holds. UserIDSecurity uses the class that the setting
 * twg.nativeuser.provider names.
 */
public interface NativeUserProvider
{
  /** Adds to granted each privilege of requested that the user holds; throws when the logon fails. */
  void validateUserIDPassword(StringBuffer uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException;
  void validateUserIDPassword(String uid, String password, StringValueSet requested, StringValueSet granted)
      throws TWGBadPasswordException, TWGBadUserIDException;
  String[] getNativeUserIDs();
  String[] getInactiveNativeUserIDs();
  String[] getUnrevokableNativeUserIDs();
  boolean setNativeUserIDActive(String uid, boolean active);
  boolean isSuperUser(String uid);
  String getUserFullName(String uid);
  String getUserDescription(String uid);
  String getAgentRunAsUser();
  String getServerRunAsUser();
}
