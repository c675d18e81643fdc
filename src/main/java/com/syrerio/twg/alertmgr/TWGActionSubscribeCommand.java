package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionSubscribeCommand extends Command
{

  /**
   * Constructs a command to subscribe to actions
   * 
*/
  public TWGActionSubscribeCommand(long cmdCode)
  {
    // cmdCode is sent as one 8-byte parameter in Intel byte order.
    super(0xa0a020dL);
    SetDestinationAddress("TWGEventServer");

    byte buf[] = new byte[8];
    IntelByteBuffer.WriteLong64(buf, cmdCode, 0);

    AttachInputParm(buf);
  }

  /**
   * Get the number of actions found
   * 
   * 
   * @return The number of actions found
   */
  public int getNumActions()
  {
    int cnt;
    if (ReturnCode() == 0 && NumOutputParms() != 0)
    {
      // Output parameter 0 holds the action count. A failed command or an empty reply reads as
      // zero.
      cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
    }
    else
    {
      cnt = 0;
    }

    return cnt;
  }

  /**
   * Get the list of actions found
   * 
   * 
   * @return The list of actions found
   */
  public TWGAction[] getActions()
  {

    // Each action has its own output parameter after the count, so action i sits in parameter i +
    // 1. On failure this returns null, not an empty array.
    if (ReturnCode() == 0 && NumOutputParms() >= 2)
    {
      int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      TWGAction actions[] = new TWGAction[cnt];
      for (int i = 0; i < cnt; i++)
      {
        actions[i] = new TWGAction(new IntelByteBuffer(OutputParm(i + 1)));
      }
      return actions;
    }
    else
    {
      return null;
    }
  }
  
}
