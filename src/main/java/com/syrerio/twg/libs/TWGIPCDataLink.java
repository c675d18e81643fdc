package com.syrerio.twg.libs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Service node commands over a data link between a console (ServiceNodeRemoteImplFactory) and a
 * gateway (TWGIPCServerLink). Every message is a frame: a LONG length, a type byte and its data, in
 * Intel byte order. The console first sends LOGON (LONG version, user ID and password in UTF-8)
 * and the gateway answers LOGON_REPLY (CHAR code, the user ID as the system spells it). Then
 * REGISTER and UNREGISTER (a node name) tell the gateway which nodes the console has, REQUEST
 * (LONG id, the node name of the console's side, the command with its input parameters) carries a
 * command either way, and REPLY (LONG id, the command with its output parameters) its answer.
 */
public abstract class TWGIPCDataLink
{
  public static final int VERSION = 1;
  static final byte LOGON = 1, LOGON_REPLY = 2, REGISTER = 3, UNREGISTER = 4, REQUEST = 5, REPLY = 6;
  /** The failure codes, as the engine's logon failure event reads them (UserLogonEventSender). */
  public static final byte LOGON_OK = 0, LOGON_BAD_USERID = 1, LOGON_BAD_PASSWORD = 2, LOGON_EXPIRED_PASSWORD = 5,
      LOGON_DISABLED_USERID = 6, LOGON_USERID_COUNT = 3, LOGON_COUNT = 4, LOGON_FAILURE_COUNT = 9,
      LOGON_DOWNLEVEL = 7, LOGON_UPLEVEL = 8, LOGON_ERROR = 10;
  private static final int MAX_FRAME = 256 * 1024 * 1024;

  protected final TWGDataLink link;
  private final DataInputStream in;
  private final DataOutputStream out;
  protected String userID = "";
  private volatile boolean closed;

  protected TWGIPCDataLink(TWGDataLink link) throws IOException
  {
    this.link = link;
    in = new DataInputStream(link.TWGGetInputStream());
    out = new DataOutputStream(new java.io.BufferedOutputStream(link.TWGGetOutputStream()));
  }

  /** The logged-on user ID. */
  public String UserID() { return userID; }
  public String getHostName() { return link.TWGGetPartnerName(); }
  public boolean isClosed() { return closed; }

  /** Closes the link; the reading thread then ends it. */
  public void Shutdown()
  {
    closed = true;
    try { link.TWGCloseLink(); } catch (IOException e) { }
  }

  /** A frame of the type with the parts one after the other. */
  void write(byte type, byte[]... parts) throws IOException
  {
    int len = 1;
    for (byte[] p : parts) len += p.length;
    byte[] head = new byte[5];
    IntelByteBuffer.WriteLONG(head, len, 0);
    head[4] = type;
    synchronized (out)
    {
      out.write(head);
      for (byte[] p : parts) out.write(p);
      out.flush();
    }
  }
  /** The next frame: its type byte, then its data. */
  byte[] read() throws IOException
  {
    byte[] len = new byte[4];
    in.readFully(len);
    int n = IntelByteBuffer.ReadLONG(len, 0);
    if (n < 1 || n > MAX_FRAME) throw new IOException("TWGIPCDataLink: bad frame length " + n);
    byte[] b = new byte[n];
    in.readFully(b);
    return b;
  }

  static byte[] utf8(String s) { byte[] b = new byte[IntelByteBuffer.GetUTF8Length(s)]; IntelByteBuffer.WriteUTF8(b, s, 0); return b; }
  static byte[] longs(int v) { byte[] b = new byte[4]; IntelByteBuffer.WriteLONG(b, v, 0); return b; }
  static byte[] rest(byte[] b, int off) { return java.util.Arrays.copyOfRange(b, off, b.length); }
}
