package com.syrerio.twg.libs;

/** Told when UserIDSecurity authorizes or deauthorizes a user group. */
public interface GroupInfoListener
{
  void groupAuthorized(UserGroupInfo groupInfo);
  void groupDeauthorized(UserGroupInfo groupInfo);
}
