package com.syrerio.twg.engine.slp;

import java.net.InetAddress;

/** A multicast request that keeps the previous responder list, so a host answers it once. */
interface Responder
{
  void addResponder(InetAddress address);

  boolean hasResponded(InetAddress address);

  void clearResponders();
}
