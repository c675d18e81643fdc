package com.syrerio.twg.libs;

/**
 * A clock that ticks every period milliseconds from its creation. nextTick waits for the next
 * tick, so a loop that calls it runs at a steady rate however long each pass takes.
 */
public class NotifyClock
{
  private final long start = System.currentTimeMillis();
  private final long period;

  public NotifyClock(long period) { this.period = Math.max(period, 1); }

  /** Waits until the next tick. */
  public void nextTick()
  {
    long now = System.currentTimeMillis();
    long next = start + ((now - start) / period + 1) * period;
    try
    {
      Thread.sleep(next - now);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
