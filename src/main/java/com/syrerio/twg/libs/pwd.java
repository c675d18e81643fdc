package com.syrerio.twg.libs;

/**
 * An access record of a service node's security: a system, user ID and password ("*" for any),
 * the services open to it, and whether security access (the public mode) is granted. PwdStruct is
 * its form in a command parameter: the three strings (UTF-8, zero-ended), the number of services
 * (LONG) and each service, then the access flag (CHAR).
 */
public class pwd
{
  private final String system, userID, password;
  private final String[] services;
  private final boolean securityAccess;

  public pwd(String system, String userID, String password, String[] services, boolean securityAccess)
  {
    this.system = system; this.userID = userID; this.password = password;
    this.services = services.clone(); this.securityAccess = securityAccess;
  }
  /** The record that PwdStruct wrote at off. */
  public pwd(byte[] b, int off)
  {
    IntelByteBuffer in = new IntelByteBuffer(b, off);
    system = in.ReadUTF8(); userID = in.ReadUTF8(); password = in.ReadUTF8();
    services = new String[in.ReadLONG()];
    for (int i = 0; i < services.length; i++) services[i] = in.ReadUTF8();
    securityAccess = in.ReadCHAR() != 0;
  }

  public byte[] PwdStruct()
  {
    int len = IntelByteBuffer.GetUTF8Length(system) + IntelByteBuffer.GetUTF8Length(userID) + IntelByteBuffer.GetUTF8Length(password) + 4 + 1;
    for (String s : services) len += IntelByteBuffer.GetUTF8Length(s);
    IntelByteBuffer out = new IntelByteBuffer(len);
    out.WriteUTF8(system); out.WriteUTF8(userID); out.WriteUTF8(password);
    out.WriteLONG(services.length);
    for (String s : services) out.WriteUTF8(s);
    out.WriteCHAR((byte) (securityAccess ? 1 : 0));
    return out.GetBuffer();
  }

  public int getnumservices() { return services.length; }
  public boolean getsecurityaccess() { return securityAccess; }
}
