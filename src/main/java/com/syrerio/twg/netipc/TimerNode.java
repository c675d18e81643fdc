package com.syrerio.twg.netipc;

/**
 * A timer that a TimerWaiter pops at popTime by calling process(); subclasses add their work.
 * TimerWaiter keeps the nodes in a list in pop-time order through next and prev.
 */
public class TimerNode
{
  protected TimerNode next, prev;
  protected long startTime;
  protected long popTime = -1L;
  /** The time in ms from start to pop. */
  protected int elapsedTime;

  private static TimerWaiter defaultWaiter;

  public static void setDefaultWaiter(TimerWaiter waiter)
  {
    defaultWaiter = waiter;
  }

  /** Pops this node interval ms from now on the default waiter. */
  public void startDefaultWaiter(long interval)
  {
    startTime = System.currentTimeMillis();
    popTime = startTime + interval;
    defaultWaiter.insert(this);
  }

  public void process()
  {
  }

  public final long getPopTime() { return popTime; }
  public final void setPopTime(long pt) { popTime = pt; }
  public final TimerNode getNextTimer() { return next; }
  public final void setNextTimer(TimerNode n) { next = n; }
  public final TimerNode getPrevTimer() { return prev; }
  public final void setPrevTimer(TimerNode p) { prev = p; }
  public final void setElapsedTime(long endTime) { elapsedTime = (int) (endTime - startTime); }
}
