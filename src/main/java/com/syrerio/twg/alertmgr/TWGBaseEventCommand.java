/*
 * Wraps a serialized event in a command addressed to TWGEvent under code 0x5423ab. The command
 * registers itself as its own completion listener, so finishing it only traces the return code in
 * hex when alert tracing is on.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGBaseEventCommand extends Command implements CommandCompleteListener
{

  /**
   * This constructor is private and attaches no event, so a command with no input parameter can be
   * made only inside this class.
   */
  private TWGBaseEventCommand()
  {
    super(0x5423abL);
    setCommandCompleteListener(this);
    SetDestinationAddress("TWGEvent");
  }

  public TWGBaseEventCommand(TWGBaseEvent event)
  {
    super(0x5423abL);
    setCommandCompleteListener(this);
    SetDestinationAddress("TWGEvent");
    IntelByteBuffer buf = event.toIntelByteBuffer();
    AttachInputParm(buf.GetBuffer());
  }

  public void CommandComplete(Command command)
  {
    if(TWGRas.isTraceALERTS)
    {
      TWGRas.entryExitH(128L, "TWGBaseEventCommand.CommandComplete: return code = X'" + Long.toHexString(command.ReturnCode()) +"'");
    }
  }
}
