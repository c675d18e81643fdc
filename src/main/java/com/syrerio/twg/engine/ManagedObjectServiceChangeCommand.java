/*
 * Builds and reads the binary block reporting that a service was added to or removed from a
 * managed object, and sends it with the service's registration name to the given IPC path.
 * buildBlock writes sub-command, object id, factory id, an added flag and an optional address
 * record. The constructor stores that block as parameter 0 and the UTF-8 service name as parameter
 * 1. The static getters decode both parameters by the same offsets.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManagedObjectServiceChangeCommand extends Command
{
  /**
   * Offsets in parameter 0: sub-command 0, moid 4, factory id 12, added flag 20, address flag 21,
   * then the address record from 22 to the end.
   */
  private static final int SUBCOMMAND_OFFSET = 0;
  private static final int MOID_OFFSET = SUBCOMMAND_OFFSET + 4;
  private static final int MOFOID_OFFSET = MOID_OFFSET + 8;
  private static final int FLAGS_OFFSET = MOFOID_OFFSET + 8;
  private static final int ADDRESS_FLAG_OFFSET = FLAGS_OFFSET + 1;
  private static final int ADDRESS_OFFSET = ADDRESS_FLAG_OFFSET + 1;

  private static final byte[] emptyBytes = new byte[]{};

  ManagedObjectServiceChangeCommand(String ipcpath, long cmdcode, final byte[] cmdBlock, String svcname)
  {
    super(cmdcode);
    // Add command code and managedObject information
    AddInputParm(cmdBlock);
    // Add the registration name of the appropriate service.
    AddInputParm(IntelByteBuffer.GetUTF8(svcname));

    SetDestinationAddress(ipcpath);
  }

  public void CommandComplete()
  {
    // Traces only when both trace levels are on, decoding moid, added flag and service name from
    // this command's own parameters.
    if ((TWGRas.isTraceTASK) && (TWGRas.isTraceHigh))
      TWGRas.entryExitH(8192L,
                        "ManagedObjectServiceChangeCommand.CommandComplete: return code "+ReturnCode()+
                        " from "+DestinationAddress()+" for moid "+getMoid(this)+"; "+
                        "svc_added="+isAdded(this)+", svcname="+getServiceName(this));
  }

  /**
   * ObjectID failures are not caught here, so InvalidObjectIDException reaches the caller and no
   * block is built.
   */
  static final byte[] buildBlock(TWGManagedObject twgmo, boolean svc_added) throws InvalidObjectIDException
  {
    final int addressLength;

    byte address[] = twgmo.getAddressEntryRecord();

    if (address!=null)
      addressLength = address.length;
    else
      addressLength = 0;

    // 22 header bytes plus the record, e.g. 22 + 16 = 38 bytes for a 16-byte record.
    final IntelByteBuffer block = new IntelByteBuffer(ADDRESS_OFFSET+addressLength);
    // Sub-command code.
    block.WriteULONG(26);
    block.WriteLong64(twgmo.ObjectID());
    block.WriteLong64(twgmo.getMof().ObjectID());

    if (svc_added)
    {
      // Service added flag.
      block.WriteUCHAR(1);
    }
    else
    {
      // Service removed flag.
      block.WriteUCHAR(0);
    }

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

  public static final boolean isAdded(Command cmd)
  {
    final short flag = IntelByteBuffer.ReadUCHAR(cmd.InputParm(0),FLAGS_OFFSET);
    return (flag!=0);
  }

  public static final byte[] getAddressEntryRecord(Command cmd)
  {
    final short flag = IntelByteBuffer.ReadUCHAR(cmd.InputParm(0),ADDRESS_FLAG_OFFSET);

    // The record length is the parameter length minus 22; a zero flag returns null.
    if (flag!=0)
      return IntelByteBuffer.ReadCHARArray(cmd.InputParm(0),ADDRESS_OFFSET,cmd.InputParmLength(0)-ADDRESS_OFFSET);
    else
      return null;
  }

  public static final String getServiceName(Command cmd)
  {
    // Decodes the name written by IntelByteBuffer.GetUTF8 in the constructor, starting at byte 0
    // of parameter 1.
    return IntelByteBuffer.ReadUTF8(cmd.InputParm(1),0);
  }
}
