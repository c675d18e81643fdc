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

  public String LocalSystemName() { return props.getSystemName(); }
  public byte[] LocalMACAddress() { return props.getMACAddress(); }
  public byte[][] LocalMacAddressList() { return props.getMACAddressList(); }
  public byte[] LocalUniqueID() { return props.getUniqueID(); }
  public int GetFeatureFlags() { return props.getFeatureFlags(); }
  public void SetFeatureFlags(int flags) { props.setFeatureFlags(flags); }

  public boolean Register(ServiceNode node) { return hub.register(node); }
  public void Unregister(ServiceNode node) { hub.unregister(node); }
  public boolean Send(ServiceNode from, Command cmd) { return hub.send(cmd, LocalSystemName()); }
  public boolean ConnectionActive(String address) { return hub.connectionActive(address, LocalSystemName()); }
}
