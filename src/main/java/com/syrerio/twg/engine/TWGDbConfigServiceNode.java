package com.syrerio.twg.engine;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * Service node "TWGDbConfig" for the database configuration messages; commands reach the
 * listeners registered on it.
 */
public class TWGDbConfigServiceNode extends ServiceNode
{
  public TWGDbConfigServiceNode() throws BadServiceNodeImplException, ServiceNodeException, ServiceNodeClosedException
  {
    super(TWGDatabaseConstants.CONFIG_SERVICE_NODE_NAME);
  }
}
