package com.syrerio.twg.libs;

/**
 * The user groups of the system. The int results: 0 done, 6 no service, 10 the group exists,
 * 11 no such group (or the request was refused).
 */
public interface NativeGroupProvider
{
  String[] getNativeGroupIDs();
  String getGroupDescription(String group);
  String[] getGroupMemberships(String user);
  int verifyGroupExists(UserGroupInfo group);
  int authorizeSimpleGroup(String groupName);
  int authorizeLDAPGroup(String groupName, String groupAttr, String memberAttr, String host, String port,
      String user, String password, String serverDN, String authMech);
  int deauthorizeGroup(String groupName);
}
