/*
 * Service node for swdist jobs that acts on no command codes of its own: each command it receives
 * is logged as an error and answered with a fixed return code, while the periodic callback only
 * writes a trace entry.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\nUS Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

/** service node class for swdist job types */
class TWGSwDistJobServiceNode extends ServiceNode {
  /** constructor */
  public TWGSwDistJobServiceNode(String sn_name) throws BadServiceNodeImplException,
  ServiceNodeClosedException, ServiceNodeException {
    super(sn_name, true);
    TWGRas.entryExit(262144L, "TWGSwDistJob.ServiceNode");
  }

  public boolean CommandReceived(Command cmd) {
    TWGRas.entryExit(262144L, "TWGSwDistJobSN.Command Received");

    long cmdcode = 0;
    cmdcode = cmd.CommandCode();
    // The switch has only a default branch, so every command code, including 0, takes the error
    // path; the long code is narrowed to int before matching.
    switch((int)cmdcode) {
    default:
      //If we got here, thats an error. Report it.
      TWGRas.error(262144L, "Received command " + cmdcode + " from " + cmd.ReturnAddress());
      cmd.SetReturnCode(48879L);
      return true;
    }
  }

  public boolean PeriodicCallback() {
    TWGRas.entryExitH(262144L, "TWGSwDistJobSN.Periodic callback");
    return true;
  }
}
