package com.syrerio.twg.libs;

/** A NativeUserProvider that knows how the system spells a user ID, and its security domains. */
public interface NativeUserProvider2
{
  /** The user ID as the system holds it (the ID itself when unknown). */
  String getNormalizedUserID(String uid);
  String[] getSecurityDomainList();
}
