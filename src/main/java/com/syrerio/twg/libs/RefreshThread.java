package com.syrerio.twg.libs;

/** A daemon thread that refreshes its Refresher every sample period (milliseconds) from its creation. */
public class RefreshThread extends Thread
{
  private final Refresher refresher;
  private final NotifyClock clock;

  public RefreshThread(Refresher r, long period)
  {
    super("RefreshThread");
    refresher = r;
    clock = new NotifyClock(period);
    setDaemon(true);
    start();
  }

  public void run()
  {
    while (!isInterrupted())
    {
      clock.nextTick();
      if (!isInterrupted()) refresher.refresh();
    }
  }
}
