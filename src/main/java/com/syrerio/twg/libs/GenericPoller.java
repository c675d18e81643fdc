package com.syrerio.twg.libs;

/** Polls a GenericWaiter on a thread of its own, so that the caller need not wait for it. */
public final class GenericPoller
{
  private GenericPoller() { }

  /**
   * Asks w every interval milliseconds, at most polls times, whether it is done, then calls
   * w.done with true when it was done and false when the polls ran out.
   */
  public static void wait(final GenericWaiter w, final long interval, final int polls)
  {
    Thread t = new Thread("GenericPoller")
    {
      public void run()
      {
        boolean complete = false;
        try
        {
          for (int i = 0; i < polls && !(complete = w.isDone()); i++)
            Thread.sleep(interval);
          if (!complete) complete = w.isDone();
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
        }
        w.done(complete);
      }
    };
    t.setDaemon(true);
    t.start();
  }
}
