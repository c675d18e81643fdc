package com.syrerio.twg.engine;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/** Service node "TWGDbQuery" that receives the database query (read) commands. */
public class TWGDbQueryServiceNode extends ServiceNode
{
  public TWGDbQueryServiceNode() throws BadServiceNodeImplException, ServiceNodeException, ServiceNodeClosedException
  {
    super(TWGDatabaseConstants.QUERY_SERVICE_NODE_NAME);
    TWGRas.entryExit(2L, "TWGDbQueryServiceNode.TWGDbQueryServiceNode");
  }

  /** Queues the command with its reply postponed while the database is active; else answers 400. */
  public boolean CommandReceived(Command command)
  {
    if (TWGDatabase.isActive())
    {
      command.PostponeReply();
      TWGDbCommandProcessor.enqueueQueryCommand(command);
    }
    else
    {
      command.SetReturnCode(400L);
      if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbQueryServiceNode.CommandReceived: TWGDatabase.isActive == false, command not processed.");
    }
    return true;
  }
}
