package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Asks the security manager (SECMGR_ADD_PUBLIC_SERV) to put a service node on its public list,
 * so that peers reach it without signing on; input parm 0 is the node's name as ASCIIZ.
 */
public class TWGSetSvcNodePublicCmd extends Command
{
  public TWGSetSvcNodePublicCmd(String sn_name)
  {
    super(521L);
    SetDestinationAddress("SecMgr");
    byte[] parm = new byte[IntelByteBuffer.GetASCIIZLength(sn_name)];
    IntelByteBuffer.WriteASCIIZ(parm, sn_name, 0);
    AttachInputParm(parm);
  }
}
