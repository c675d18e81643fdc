package com.syrerio.twg.libs;

/** Queue work that refreshes a refresher. */
public class RefreshQueueElement implements QueueElement
{
  private final Refresher refresher;

  public RefreshQueueElement(Refresher r) { refresher = r; }

  public void process(int qType) { refresher.refresh(); }
}
