/*
 * Builds and reads the binary block announcing a managed object's move from one state to another,
 * and sends it with the object's name to a task's service node. buildBlock writes sub-command,
 * object id, factory id, old and new state, and an optional address record. The constructor stores
 * that block as parameter 0 and the UTF-8 name as parameter 1. The static getters read the same
 * offsets back from any Command.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.UnsupportedEncodingException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManagedObjectStateChangeCommand extends Command
{
  /**
   * Offsets in parameter 0: sub-command 0, moid 4, factory id 12, old state 20, new state 24,
   * address flag 28, then the address record from 29 to the end.
   */
  private static final int SUBCOMMAND_OFFSET = 0;
  private static final int MOID_OFFSET = SUBCOMMAND_OFFSET + 4;
  private static final int MOFOID_OFFSET = MOID_OFFSET + 8;
  private static final int OLD_STATE_OFFSET = MOFOID_OFFSET+8;
  private static final int NEW_STATE_OFFSET = OLD_STATE_OFFSET+4;
  private static final int ADDRESS_FLAG_OFFSET = NEW_STATE_OFFSET+4;
  private static final int ADDRESS_OFFSET = ADDRESS_FLAG_OFFSET + 1;

  private static final byte[] emptyBytes = new byte[]{};

  ManagedObjectStateChangeCommand(TWGDefaultTask task, final byte[] cmdBlock, TWGManagedObject mo)
  {
    super(task.getCommandCode());
    AddInputParm(cmdBlock);

    byte[] name = emptyBytes;
    try
    {
      // A null name makes getBytes throw NullPointerException, which the general catch logs; in
      // every failing case the empty array stays in place and is still attached as parameter 1.
      name = mo.getName().getBytes("UTF8");
    }
    catch(UnsupportedEncodingException uee)
    {
      TWGRas.error(8192L, "Managed Object getName() failed: "+uee);
    }
    catch(Exception e)
    {
      TWGRas.error(8192L, "Managed Object getName() general exception: "+e);
    }
    AttachInputParm(name);

    SetDestinationAddress(task.getServiceNode());
  }

  public void CommandComplete()
  {
    if ((TWGRas.isTraceTASK) && (TWGRas.isTraceHigh))
      TWGRas.entryExitH(8192L,
                        "ManagedObjectStateChangeCommand.CommandComplete: return code "+ReturnCode()+
                        " from "+DestinationAddress()+" for moid "+getMoid(this)+"; "+
                        "oldstate="+getOldState(this)+", newState="+getNewState(this));
  }

  /**
   * Object or factory id failures propagate as InvalidObjectIDException, so no block is built for
   * such an object.
   */
  static final byte[] buildBlock(int oldState, int newState, TWGManagedObject twgmo) throws InvalidObjectIDException
  {
    final int addressLength;

    byte address[] = twgmo.getAddressEntryRecord();

    if (address!=null)
      addressLength = address.length;
    else
      addressLength = 0;

    // 29 header bytes plus the record; with a null record the block is exactly 29 bytes and ends
    // at the zero flag.
    final IntelByteBuffer block = new IntelByteBuffer(ADDRESS_OFFSET+addressLength);
    // Sub-command code.
    block.WriteULONG(4);
    block.WriteLong64(twgmo.ObjectID());
    block.WriteLong64(twgmo.getMof().ObjectID());

    // Both states take 4 bytes each; getOldState and getNewState cast them back to int.
    block.WriteULONG(oldState);
    block.WriteULONG(newState);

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

  public static final int getOldState(Command cmd)
  {
    return (int) IntelByteBuffer.ReadULONG(cmd.InputParm(0),OLD_STATE_OFFSET);
  }

  public static final int getNewState(Command cmd)
  {
    return (int) IntelByteBuffer.ReadULONG(cmd.InputParm(0),NEW_STATE_OFFSET);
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

    // The record length is the parameter length minus 29, e.g. 45 - 29 = 16 bytes.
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
      // Returns the name parameter from the constructor, or "" if decoding fails.
      name = new String(cmd.InputParm(1), "UTF8");
    }
    catch(UnsupportedEncodingException uee)
    {
    }
    return name;
  }
}
