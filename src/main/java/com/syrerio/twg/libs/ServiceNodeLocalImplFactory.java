package com.syrerio.twg.libs;

import java.io.File;

/**
 * Service nodes of this system: the names and IDs that ServiceNodeLocal.properties keeps, and
 * commands carried over loopback by ServiceNodeLocal.
 */
public class ServiceNodeLocalImplFactory implements ServiceNodeImplFactory
{
  private static ServiceNodeLocalProperties props;
  private static ServiceNodeLocal hub;

  public ServiceNodeLocalImplFactory()
  {
    synchronized (ServiceNodeLocalImplFactory.class)
    {
      if (props == null)
      {
        props = new ServiceNodeLocalProperties();
        props.initializeDefaults();
        hub = new ServiceNodeLocal(new File(TWGEnvironment.getDataDirectory()));
      }
    }
  }

  /** Fills in the settings that ServiceNodeLocal.properties lacks, and stores them. */
  public void setProperties() { props.initializeDefaults(); }
  /** No native part: the nodes are all Java. */
  public boolean isNative() { return false; }
  /** With false, the nodes of this program are reachable only from within it. */
  public static void setExternalVMAccessible(boolean on) { ServiceNodeLocal.external = on; }
  /** Makes a new key, which every program that sends to this system's nodes must show from now on. */
  public static void resetLocalKey() { ServiceNodeLocal.resetKey(new File(TWGEnvironment.getDataDirectory())); }
  public int GetGlobalTimeout(String address, int dflt) { return props.getGlobalTimeout(); }

  public String LocalSystemName() { return props.getSystemName(); }
  public byte[] LocalMACAddress() { return props.getMACAddress(); }
  public byte[][] LocalMacAddressList() { return props.getMACAddressList(); }
  public byte[] LocalUniqueID() { return props.getUniqueID(); }
  public int GetFeatureFlags() { return props.getFeatureFlags(); }
  public void SetFeatureFlags(int flags) { props.setFeatureFlags(flags); }

  public boolean Register(ServiceNode node) { return hub.register(node); }
  public void Unregister(ServiceNode node) { hub.unregister(node); }
  public boolean Send(ServiceNode from, Command cmd) throws InterruptedException { return hub.send(cmd, LocalSystemName()); }
  public boolean ConnectionActive(String address) { return hub.connectionActive(address, LocalSystemName()); }
  /** Hands a packet that the raw connection brought to its node or to the command that waits for it. */
  boolean raw(RawConnection from, CmdPacket p) { return hub.raw(from, p); }
}
