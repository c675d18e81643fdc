package com.syrerio.twg.libs;

/** A user group that was authorized or deauthorized for the engine. */
public class UserGroupInfo
{
  private final String name;

  public UserGroupInfo(String name) { this.name = name; }
  public String getGroupName() { return name; }
}
