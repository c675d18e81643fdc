package com.syrerio.twg.libs;

/**
 * Makes service nodes work: what the local system is called, and how commands reach the node that
 * their destination address names.
 */
public interface ServiceNodeImplFactory
{
  String LocalSystemName();
  byte[] LocalMACAddress();
  byte[][] LocalMacAddressList();
  byte[] LocalUniqueID() throws ServiceNodeException;
  int GetFeatureFlags();
  /** The time-out (ms) of commands to the address, dflt when the factory has no setting. */
  int GetGlobalTimeout(String address, int dflt) throws ServiceNodeException;
  void SetFeatureFlags(int flags);

  /** Makes the node reachable under its name; false when the name is taken. */
  boolean Register(ServiceNode node);
  void Unregister(ServiceNode node);
  /** Sends the command and waits for its reply (at most its time-out); false when none came. */
  boolean Send(ServiceNode from, Command cmd) throws InterruptedException;
  /** Whether a node answers at the address. */
  boolean ConnectionActive(String address);
}
