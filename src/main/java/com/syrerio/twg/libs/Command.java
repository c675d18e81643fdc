package com.syrerio.twg.libs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A command between service nodes: a code, a destination address ("name", or "system::name"),
 * input parameters that go with it and output parameters and a return code that come back. On the
 * receiving side DestinationAddress is the sender's address, so that the reply (and any later
 * command) can go there. Return codes from 0xFFFF0000 to 0xFFFF8FFF tell that the command did not
 * reach a node or got no reply.
 */
public class Command
{
  public static final long RC_SEND_FAILED = 0xFFFF0001L;
  public static final long RC_NO_SUCH_NODE = 0xFFFF0002L;
  public static final long RC_TIMEOUT = 0xFFFF0003L;
  public static final long RC_NOT_HANDLED = 0xFFFF0004L;
  public static final long RC_TOO_MANY_STEPS = 0xFFFF0005L;
  public static final long RC_CLOSED = 0xFFFF0006L;
  public static final int DEFAULT_TIMEOUT = 15000;

  private long code;
  private long rc;
  private int timeout = DEFAULT_TIMEOUT;
  private String dest = "";
  private String ret = "";
  private String codeName;
  private byte sessionMode;
  private boolean sessionHold, sessionRelease;
  private List<byte[]> in = new ArrayList<>();
  private List<byte[]> out = new ArrayList<>();
  private CommandCompleteListener listener;
  private static long lastId;
  private final long id;
  // receiving side: set while the reply is outstanding
  boolean postponed;
  Reply reply;

  /** Where the reply of a received command goes. */
  interface Reply
  {
    void send(Command cmd);
  }

  public Command() { this(0L); }
  public Command(long code) { this.code = code; synchronized (Command.class) { id = ++lastId; } }
  public Command(long code, CommandCompleteListener l) { this(code); listener = l; }
  /** A copy of c's code, address, time-out and parameters. */
  public Command(Command c)
  {
    this(c.code, c.listener);
    dest = c.dest; ret = c.ret; timeout = c.timeout; rc = c.rc;
    in.addAll(c.in); out.addAll(c.out);
  }

  public long CommandCode() { return code; }
  public void SetCommandCode(long c) { code = c; }
  public long ReturnCode() { return rc; }
  public void SetReturnCode(long r) { rc = r; }
  public long CmdId() { return id; }
  public String DestinationAddress() { return dest; }
  public void SetDestinationAddress(String a) { dest = a == null ? "" : a; }
  public String ReturnAddress() { return ret; }
  void SetReturnAddress(String a) { ret = a; }
  public int TimeOut() { return timeout; }
  public void SetTimeOut(int ms) { timeout = ms; }
  public void setCommandCodeDebugString(String s) { codeName = s; }
  public void setCommandCompleteListener(CommandCompleteListener l) { listener = l; }
  public void SetSessionMode(byte m) { sessionMode = m; }
  byte SessionMode() { return sessionMode; }
  public void SetSessionHold(boolean b) { sessionHold = b; }
  public void SetSessionRelease(boolean b) { sessionRelease = b; }

  // ---- parameters
  public int NumInputParms() { return in.size(); }
  public int NumOutputParms() { return out.size(); }
  public byte[] InputParm(int i) { return in.get(i); }
  public byte[] OutputParm(int i) { return out.get(i); }
  /** The first output parameter (a reply's body), or null when the command returned none. */
  public byte[] OutputParm() { return out.isEmpty() ? null : out.get(0); }
  /** The length of a parameter; 0 for one that the command does not have. */
  public int InputParmLength(int i) { return i < in.size() ? in.get(i).length : 0; }
  public int OutputParmLength(int i) { return i < out.size() ? out.get(i).length : 0; }
  /** Adds a copy of the data. */
  public void AddInputParm(byte[] b) { in.add(b.clone()); }
  public void AddInputParm(byte[] b, int off, int len) { in.add(java.util.Arrays.copyOfRange(b, off, off + len)); }
  public void AddOutputParm(byte[] b) { out.add(b.clone()); }
  public void AddOutputParm(byte[] b, int off, int len) { out.add(java.util.Arrays.copyOfRange(b, off, off + len)); }
  /** Adds the data itself, which the caller must no longer change. */
  public void AttachInputParm(byte[] b) { in.add(b); }
  public void AttachOutputParm(byte[] b) { out.add(b); }
  public byte[] DetachInputParm(int i) { return in.remove(i); }
  /** Takes the output parameter out, leaving its place (the next keeps its index); null when there is none. */
  public byte[] DetachOutputParm(int i) { return i < out.size() ? out.set(i, null) : null; }
  public void ResetInput() { in.clear(); }
  public void ResetOutput() { out.clear(); }
  public void AddObjectAsInputParm(Object o) throws NotSerializableException { in.add(serialize(o)); }
  public void AddObjectAsOutputParm(Object o) throws NotSerializableException { out.add(serialize(o)); }
  public Object GetObjectFromInputParm(int i) throws ObjectStreamException, ClassNotFoundException { return deserialize(in.get(i)); }
  public Object GetObjectFromOutputParm(int i) throws ObjectStreamException, ClassNotFoundException { return deserialize(out.get(i)); }

  // ---- replies
  /** The handler answers later with SendPostponedReply; returning from CommandReceived sends nothing. */
  public void PostponeReply() { postponed = true; }
  /** Sends the reply of a postponed command; false when no reply was waiting. */
  public boolean SendPostponedReply()
  {
    Reply r;
    synchronized (this) { r = reply; reply = null; postponed = false; }
    if (r != null) r.send(this);
    return r != null;
  }
  /** Called when an asynchronous command has finished; tells the listener. */
  public void CommandComplete()
  {
    if (listener != null) listener.CommandComplete(this);
  }

  // ---- wire form
  byte[] encode(boolean withInput)
  {
    List<byte[]> parms = withInput ? in : out;
    int len = 8 + 8 + 4 + 1 + IntelByteBuffer.GetUTF8Length(dest) + IntelByteBuffer.GetUTF8Length(ret) + 4;
    for (byte[] p : parms) len += 4 + p.length;
    IntelByteBuffer b = new IntelByteBuffer(len);
    b.WriteLong64(code); b.WriteLong64(rc); b.WriteLONG(timeout); b.WriteCHAR(sessionMode);
    b.WriteUTF8(dest); b.WriteUTF8(ret);
    b.WriteLONG(parms.size());
    for (byte[] p : parms) { b.WriteLONG(p.length); b.WriteCHARArray(p); }
    return b.GetBuffer();
  }
  /** Reads a command written by encode; the parameters are the input ones or the output ones. */
  void decode(byte[] data, boolean intoInput)
  {
    IntelByteBuffer b = new IntelByteBuffer(data);
    code = b.ReadLong64(); rc = b.ReadLong64(); timeout = b.ReadLONG(); sessionMode = b.ReadCHAR();
    dest = b.ReadUTF8(); ret = b.ReadUTF8();
    List<byte[]> parms = intoInput ? in : out;
    parms.clear();
    for (int n = b.ReadLONG(); n > 0; n--) parms.add(b.ReadCHARArray(b.ReadLONG()));
  }

  /** Takes the return code and output parameters of the reply r. */
  void takeReply(Command r) { rc = r.rc; out = r.out; }

  // ---- helpers
  /** The object serialized; NotSerializableException when it cannot be. */
  private static byte[] serialize(Object o) throws NotSerializableException { return serialize(o, false); }
  private static byte[] serialize(Object o, boolean zip) throws NotSerializableException
  {
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    try (ObjectOutputStream os = new ObjectOutputStream(zip ? new GZIPOutputStream(bo) : bo)) { os.writeObject(o); }
    catch (NotSerializableException e) { throw e; }
    catch (IOException e) { throw (NotSerializableException) new NotSerializableException(e.toString()).initCause(e); }
    return bo.toByteArray();
  }
  /** The object that serialize wrote; ObjectStreamException when the data is no such object. */
  private static Object deserialize(byte[] b) throws ObjectStreamException, ClassNotFoundException { return deserialize(b, false); }
  private static Object deserialize(byte[] b, boolean zip) throws ObjectStreamException, ClassNotFoundException
  {
    try (ObjectInputStream is = new ObjectInputStream(zip ? new GZIPInputStream(new ByteArrayInputStream(b)) : new ByteArrayInputStream(b))) { return is.readObject(); }
    catch (ObjectStreamException e) { throw e; }
    catch (IOException e) { throw (StreamCorruptedException) new StreamCorruptedException(e.toString()).initCause(e); }
  }
  /** The object serialized and gzipped. */
  public static byte[] CompressObject(Object o) throws NotSerializableException { return serialize(o, true); }
  public static Object DecompressObject(byte[] b) throws ObjectStreamException, ClassNotFoundException { return deserialize(b, true); }
  public static boolean isSendFailedRC(long r) { return r >= 0xFFFF0000L && r < 0xFFFF9000L; }
  public static String ReturnCodeToString(long r)
  {
    if (r == RC_SEND_FAILED) return "send failed";
    if (r == RC_NO_SUCH_NODE) return "no such service node";
    if (r == RC_TIMEOUT) return "timed out";
    if (r == RC_NOT_HANDLED) return "command not handled";
    if (r == RC_TOO_MANY_STEPS) return "too many address steps";
    if (r == RC_CLOSED) return "service node closed";
    return "0x" + Long.toHexString(r);
  }
  /** The data in hexadecimal, after the prefix. */
  public static String hexDump(String prefix, byte[] b) { return prefix + IntelByteBuffer.BytesToString(b); }

  public String toString()
  {
    return "Command[" + (codeName != null ? codeName : ServiceNode.codeName(code)) + " to " + dest + " rc=" + ReturnCodeToString(rc) + "]";
  }
}
