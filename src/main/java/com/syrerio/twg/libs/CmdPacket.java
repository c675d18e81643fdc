package com.syrerio.twg.libs;

/**
 * A command in the form that service nodes hand to a transport (RawConnection), in Intel byte
 * order at the packet's start: Length (ULONG, the whole packet), HeaderLen (LONG), PacketType
 * (CHAR, bit 0 set on a return packet), SessionMode (CHAR), StepNum (USHORT, the "::" steps of the
 * destination taken so far), CmdID (LONG), CmdRetCode (Long64: the command code, on a return packet
 * the return code), TimeOut (LONG), then the offsets and lengths (LONG each) of the return address,
 * the destination address, the table of parameter lengths and the parameters, and the number of
 * parameters. The addresses are ASCIIZ; their lengths count the closing zero. Offsets count from
 * the packet's start.
 */
public class CmdPacket extends IntelByteBuffer
{
  static final byte COMMAND = 0, RETURN = 1;
  private static final int LENGTH = 0, HEADER_LEN = 4, TYPE = 8, SESSION = 9, STEP = 10, ID = 12, CODE = 16, TIMEOUT = 24,
      RET_OFF = 28, RET_LEN = 32, DEST_OFF = 36, DEST_LEN = 40, PLT_OFF = 44, PARM_OFF = 48, NUM_PARMS = 52;
  static final int HEADER = 56;

  public CmdPacket(byte[] data, int start) { super(data, start); }

  public long Length() { return ReadULONG(GetBuffer(), GetStart() + LENGTH); }
  public void SetLength(long v) { WriteULONG(GetBuffer(), v, GetStart() + LENGTH); }
  public int HeaderLen() { return field(HEADER_LEN); }
  public void SetHeaderLen(int v) { set(HEADER_LEN, v); }
  public byte PacketType() { return GetBuffer()[GetStart() + TYPE]; }
  public void SetPacketType(byte v) { GetBuffer()[GetStart() + TYPE] = v; }
  public byte SessionMode() { return GetBuffer()[GetStart() + SESSION]; }
  public void SetSessionMode(byte v) { GetBuffer()[GetStart() + SESSION] = v; }
  public int StepNum() { return ReadUSHORT(GetBuffer(), GetStart() + STEP); }
  public void SetStepNum(int v) { WriteUSHORT(GetBuffer(), v, GetStart() + STEP); }
  public int CmdID() { return field(ID); }
  public void SetCmdID(int v) { set(ID, v); }
  public long CmdRetCode() { return ReadLong64(GetBuffer(), GetStart() + CODE); }
  public void SetCmdRetCode(long v) { WriteLong64(GetBuffer(), v, GetStart() + CODE); }
  int TimeOut() { return field(TIMEOUT); }
  public int ReturnAddrOff() { return field(RET_OFF); }
  public void SetReturnAddrOff(int v) { set(RET_OFF, v); }
  public int ReturnAddrLen() { return field(RET_LEN); }
  public void SetReturnAddrLen(int v) { set(RET_LEN, v); }
  public int DestAddrOff() { return field(DEST_OFF); }
  public void SetDestAddrOff(int v) { set(DEST_OFF, v); }
  public int DestAddrLen() { return field(DEST_LEN); }
  public void SetDestAddrLen(int v) { set(DEST_LEN, v); }
  public int ParmLenTableOff() { return field(PLT_OFF); }
  public void SetParmLenTableOff(int v) { set(PLT_OFF, v); }
  public int ParmOff() { return field(PARM_OFF); }
  public void SetParmOff(int v) { set(PARM_OFF, v); }

  private int field(int at) { return ReadLONG(GetBuffer(), GetStart() + at); }
  private void set(int at, int v) { WriteLONG(GetBuffer(), v, GetStart() + at); }

  /** A packet of the type: the command's code (or, on a return packet, its return code) and its input (or output) parameters. */
  static byte[] make(byte type, int id, int step, Command cmd, String dest, String ret)
  {
    java.util.List<byte[]> parms = new java.util.ArrayList<>();
    boolean ret_ = (type & 1) != 0;
    int n = ret_ ? cmd.NumOutputParms() : cmd.NumInputParms();
    int len = HEADER + GetASCIIZLength(ret) + GetASCIIZLength(dest) + 4 * n;
    for (int i = 0; i < n; i++) { parms.add(ret_ ? cmd.OutputParm(i) : cmd.InputParm(i)); len += parms.get(i).length; }
    CmdPacket p = new CmdPacket(new byte[len], 0);
    p.SetLength(len); p.SetHeaderLen(HEADER); p.SetPacketType(type); p.SetSessionMode(cmd.SessionMode());
    p.SetStepNum(step); p.SetCmdID(id); p.SetCmdRetCode(ret_ ? cmd.ReturnCode() : cmd.CommandCode()); p.set(TIMEOUT, cmd.TimeOut());
    p.SetReturnAddrOff(HEADER); p.SetReturnAddrLen(GetASCIIZLength(ret));
    p.SetDestAddrOff(HEADER + p.ReturnAddrLen()); p.SetDestAddrLen(GetASCIIZLength(dest));
    p.SetParmLenTableOff(p.DestAddrOff() + p.DestAddrLen()); p.SetParmOff(p.ParmLenTableOff() + 4 * n); p.set(NUM_PARMS, n);
    WriteASCIIZ(p.GetBuffer(), ret, HEADER);
    WriteASCIIZ(p.GetBuffer(), dest, p.DestAddrOff());
    int at = p.ParmOff();
    for (int i = 0; i < n; i++)
    {
      WriteLONG(p.GetBuffer(), parms.get(i).length, p.ParmLenTableOff() + 4 * i);
      System.arraycopy(parms.get(i), 0, p.GetBuffer(), at, parms.get(i).length);
      at += parms.get(i).length;
    }
    return p.GetBuffer();
  }

  /** The packet's parameters, as the input (or output) parameters of cmd. */
  void parms(Command cmd, boolean input)
  {
    int at = ParmOff();
    for (int i = 0; i < field(NUM_PARMS); i++)
    {
      int n = ReadLONG(GetBuffer(), GetStart() + ParmLenTableOff() + 4 * i);
      byte[] b = ReadCHARArray(GetBuffer(), GetStart() + at, n);
      if (input) cmd.AttachInputParm(b); else cmd.AttachOutputParm(b);
      at += n;
    }
  }
}
