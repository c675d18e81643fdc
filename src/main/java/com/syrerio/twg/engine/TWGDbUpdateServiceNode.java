/*
 * Registers a service node under the name "TWGDbUpdate" and decides for each received command
 * whether it is processed. While TWGDatabase reports active, the command's reply is postponed and
 * the command is put on TWGDbCommandProcessor's update queue; otherwise it gets return code 400
 * and is dropped.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbUpdateServiceNode extends ServiceNode
{
  /* Service node that receives database update commands
  */

  public static final String SERVICE_NODE_NAME = "TWGDbUpdate";

  public TWGDbUpdateServiceNode() throws BadServiceNodeImplException, ServiceNodeException, ServiceNodeClosedException
  {
    super(SERVICE_NODE_NAME);
    TWGRas.entryExit(2L, "TWGDbUpdateServiceNode.TWGDbUpdateServiceNode");
  }

  public boolean CommandReceived(Command command)
  {
    /* Don't queue the command if the database is not active.
     */
    if (TWGDatabase.isActive())
    {
      // The reply is postponed before the command is enqueued, so the command is already marked
      // before anything reading the queue can see it.
      command.PostponeReply();
      TWGDbCommandProcessor.enqueueUpdateCommand(command);
    }
    else
    {
      // The command is not queued here, and CommandReceived still returns true, the same as in the
      // active branch.
      command.SetReturnCode(400L);
      if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbUpdateServiceNode.CommandReceived: TWGDatabase.isActive == false, command not processed.");
    }
    return true;
  }

}
