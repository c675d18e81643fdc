package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

/** A request message that collects the replies to it, keyed by the replying address. */
interface Request
{
  void addReply(InetAddress address, Message reply) throws ServiceLocationException;

  Map getReplies();

  List getScopeList();
}
