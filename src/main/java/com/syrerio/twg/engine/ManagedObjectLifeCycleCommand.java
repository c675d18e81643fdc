/*
 * Builds and reads the binary block for a managed-object life-cycle command, and sends it with the
 * object's name to a task's service node. buildBlock packs a fixed header (sub-command, object id,
 * factory id, status, reason, address flag) followed by an optional address record. The
 * constructor stores that block as input parameter 0 and the UTF-8 name as parameter 1. The static
 * getters decode those same offsets from any Command, so they must stay in step with the write
 * order in buildBlock.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.UnsupportedEncodingException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManagedObjectLifeCycleCommand extends Command
{
  public static final int CREATED = 1;
  public static final int DESTROYED = 2;
  public static final int CHANGED = 3;

  /**
   * Byte offsets into parameter 0, each following the previous field: 0, 4, 12, 20, 24, 28, then
   * the address record from 29 to the end of the block.
   */
  private static final int SUBCOMMAND_OFFSET = 0;
  private static final int MOID_OFFSET = SUBCOMMAND_OFFSET + 4;
  private static final int MOFOID_OFFSET = MOID_OFFSET + 8;
  private static final int STATUS_OFFSET = MOFOID_OFFSET + 8;
  private static final int REASON_OFFSET = STATUS_OFFSET+4;
  private static final int ADDRESS_FLAG_OFFSET = REASON_OFFSET+4;
  private static final int ADDRESS_OFFSET = ADDRESS_FLAG_OFFSET + 1;

  private static final byte[] emptyBytes = new byte[]{};

  ManagedObjectLifeCycleCommand(TWGDefaultTask task, final byte[] cmdBlock, TWGManagedObject mo)
  {
    super(task.getCommandCode());
    AddInputParm(cmdBlock);

    byte[] name = emptyBytes;
    try
    {
      String nameStr = mo.getName();
      // A null name is sent as "Unassigned" rather than as an empty parameter.
      if (nameStr == null)
        nameStr = "Unassigned";
      // UTF8 is a charset every Java platform must support, so the empty catch is not expected to
      // run; if it did, the empty array would be attached instead.
      name = nameStr.getBytes("UTF8");
    }
    catch(UnsupportedEncodingException uee)
    {
    }
    AttachInputParm(name);

    SetDestinationAddress(task.getServiceNode());
  }

  /**
   * Traces only when both the task and high trace levels are on; moid, status and reason are
   * decoded back from this command's own parameter 0.
   */
  public void CommandComplete()
  {
    if ((TWGRas.isTraceTASK) && (TWGRas.isTraceHigh))
      TWGRas.entryExitH(8192L,
                        "ManagedObjectLifeCycleCommand.CommandComplete: return code "+ReturnCode()+
                        " from "+DestinationAddress()+" for moid "+getMoid(this)+"; "+
                        "status="+getStatus(this)+", reason="+getReason(this));
  }

  static final byte[] buildBlock(int status, TWGManagedObject twgmo, long oid, int reason)
  {
    final int addressLength;

    byte address[] = twgmo.getAddressEntryRecord();

    if (address!=null)
      addressLength = address.length;
    else
      addressLength = 0;

    // Sized exactly: 29 header bytes plus the record, so a 10-byte record gives a 39-byte block
    // and a null record a 29-byte one.
    final IntelByteBuffer block = new IntelByteBuffer(ADDRESS_OFFSET+addressLength);
    // Sub-command code.
    block.WriteULONG(3);
    block.WriteLong64(oid);
    long factoryOid;
    try
    {
      factoryOid = twgmo.getMof().ObjectID();
    }
    catch(InvalidObjectIDException e)
    {
      // A factory without a valid id is written as Long.MIN_VALUE, so getMofoid returns that value
      // rather than failing.
      factoryOid = Long.MIN_VALUE;
    }
    block.WriteLong64(factoryOid);

    // Managed Object status and reason.
    block.WriteULONG(status);
    block.WriteULONG(reason);

    if (address!=null)
    {
      block.WriteUCHAR(1);
      block.WriteCHARArray(address);
    }
    else
    {
      block.WriteUCHAR(0);
    }

    return block.GetBuffer();
  }

  public static final int getStatus(Command cmd)
  {
    return (int)IntelByteBuffer.ReadULONG(cmd.InputParm(0),STATUS_OFFSET);
  }

  public static final int getReason(Command cmd)
  {
    return (int)IntelByteBuffer.ReadULONG(cmd.InputParm(0),REASON_OFFSET);
  }

  public static final long getMoid(Command cmd)
  {
    return IntelByteBuffer.ReadLong64(cmd.InputParm(0),MOID_OFFSET);
  }

  public static final long getMofoid(Command cmd)
  {
    return IntelByteBuffer.ReadLong64(cmd.InputParm(0),MOFOID_OFFSET);
  }

  public static final boolean hasAddressEntryRecord(Command cmd)
  {
    final short flag = IntelByteBuffer.ReadUCHAR(cmd.InputParm(0),ADDRESS_FLAG_OFFSET);
    return (flag!=0);
  }

  public static final byte[] getAddressEntryRecord(Command cmd)
  {
    final short flag = IntelByteBuffer.ReadUCHAR(cmd.InputParm(0),ADDRESS_FLAG_OFFSET);

    // The record is everything after the header, e.g. a 39-byte parameter yields 39 - 29 = 10
    // bytes; flag 0 means no record follows.
    if (flag!=0)
      return IntelByteBuffer.ReadCHARArray(cmd.InputParm(0),ADDRESS_OFFSET,cmd.InputParmLength(0)-ADDRESS_OFFSET);
    else
      return null;
  }

  public static final String getName(Command cmd)
  {
    String name = "";
    try
    {
      name = new String(cmd.InputParm(1), "UTF8");
    }
    catch(UnsupportedEncodingException uee)
    {
    }
    return name;
  }
}
