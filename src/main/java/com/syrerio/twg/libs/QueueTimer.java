package com.syrerio.twg.libs;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs queue elements after a delay on a thread of its own: process(QTYPE_TIMER) is called once.
 * An element enqueued again replaces its earlier time.
 */
public class QueueTimer
{
  private final Timer timer;
  private final Map<QueueElement, TimerTask> pending = new ConcurrentHashMap<>();

  public QueueTimer() { this("QueueTimer"); }
  public QueueTimer(String name) { timer = new Timer(name, true); }
  /** The elements of one timer run one after the other on its single thread, whatever the count asked for. */
  public QueueTimer(String name, int threads) { this(name); }

  /** Runs e after ms milliseconds (with absolute: at the time ms, in milliseconds since 1970). */
  public void enqueue(final QueueElement e, long ms, boolean absolute)
  {
    TimerTask task = new TimerTask()
    {
      public void run()
      {
        pending.remove(e, this);
        e.process(QueueElement.QTYPE_TIMER);
      }
    };
    TimerTask old = pending.put(e, task);
    if (old != null) old.cancel();
    long delay = absolute ? ms - System.currentTimeMillis() : ms;
    timer.schedule(task, Math.max(0, delay));
  }
  /** Takes e off the timer; true when it was waiting. */
  public boolean remove(QueueElement e)
  {
    TimerTask t = pending.remove(e);
    return t != null && t.cancel();
  }
  /** Stops the timer's thread; waiting elements no longer run. */
  public void finalize() { timer.cancel(); }
}
