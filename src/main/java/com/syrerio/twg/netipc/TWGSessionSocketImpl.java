package com.syrerio.twg.netipc;

import com.ibm.usmi.client.services.ipc.USMISessionSocketImpl;

/**
 * One protocol's session socket, as the transport reads, writes and closes it:
 * the same members as the client side's USMISessionSocketImpl.
 */
public interface TWGSessionSocketImpl extends USMISessionSocketImpl
{
}
