package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Makes the 64-bit unique ID of a system from its MAC address, its name, the time and chance; and
 * names an object across servers: the ID of the server that made it, the object's type and a
 * 64-bit ID, stored as 20 bytes (server ID, type, ID, little-endian).
 */
public final class GlobalUniqueID implements Cloneable
{
  private static final int SIZE = 20;
  private static final SecureRandom random = new SecureRandom();

  private final long serverId;
  private final int type;
  private final long id;

  /** A new ID for an object of the given type, made on this server. */
  public GlobalUniqueID(int type)
  {
    this.serverId = getCurrentServerID();
    this.type = type;
    this.id = generateId(null, null);
  }

  /** Reads the ID at the buffer's current offset, and moves past it. */
  public GlobalUniqueID(IntelByteBuffer buf)
  {
    serverId = buf.ReadLong64();
    type = buf.ReadLONG();
    id = buf.ReadLong64();
  }

  public GlobalUniqueID(IntelByteBuffer buf, int off)
  {
    serverId = buf.ReadLong64(off);
    type = buf.ReadLONG(off + 8);
    id = buf.ReadLong64(off + 12);
  }

  /** The ID of this server (the first 8 bytes of its local unique ID), or 0 when unknown. */
  public static long getCurrentServerID()
  {
    try {
      return IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
    } catch (ServiceNodeException e) {
      return 0;
    }
  }

  public long getServerId() { return serverId; }
  public int sizeOfGlobalUniqueID() { return SIZE; }
  public int getIntelByteBufferSize() { return SIZE; }

  /** Writes the ID at off and gives the offset after it. */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    off = buf.WriteLong64(serverId, off);
    off = buf.WriteLONG(type, off);
    return buf.WriteLong64(id, off);
  }

  /** Writes the ID at the buffer's current offset, and moves past it. */
  public void writeIntelByteBuffer(IntelByteBuffer buf)
  {
    buf.WriteLong64(serverId);
    buf.WriteLONG(type);
    buf.WriteLong64(id);
  }

  public IntelByteBuffer toIntelByteBuffer()
  {
    IntelByteBuffer buf = new IntelByteBuffer(SIZE);
    writeIntelByteBuffer(buf, 0);
    return buf;
  }

  public IntelByteBuffer getIntelByteBuffer() { return toIntelByteBuffer(); }

  public byte[] getByteArray() { return toIntelByteBuffer().GetBuffer(); }

  public boolean equals(Object o)
  {
    return o instanceof GlobalUniqueID && ((GlobalUniqueID) o).serverId == serverId
        && ((GlobalUniqueID) o).type == type && ((GlobalUniqueID) o).id == id;
  }

  public int hashCode() { return Long.hashCode(serverId) * 31 + Long.hashCode(id) + type; }

  public Object clone()
  {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public String toString() { return toString(true); }

  /** full: server ID, type and ID; else the ID alone. */
  public String toString(boolean full)
  {
    return full ? Long.toHexString(serverId) + "." + type + "." + Long.toHexString(id) : Long.toHexString(id);
  }

  public void print() { TWGRas.debug(128L, "\tGlobalUniqueID     = " + this); }

  public static long generateId(byte[] macAddress, String systemName)
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      if (macAddress != null) md.update(macAddress);
      if (systemName != null) md.update(systemName.getBytes(java.nio.charset.StandardCharsets.UTF_8));
      byte[] salt = new byte[8];
      random.nextBytes(salt);
      md.update(salt);
      md.update(Long.toString(System.nanoTime()).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
      byte[] d = md.digest();
      long id = 0;
      for (int i = 0; i < 8; i++) id = (id << 8) | (d[i] & 0xFF);
      return id == 0 ? 1 : id;
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
