package com.syrerio.twg.engine.slp;

/** A services listener that is also told how many replies the request got, once all are in. */
public interface LocateServicesReplyListener extends LocateServicesListener
{
  void repliesReceived(int numReplies);
}
