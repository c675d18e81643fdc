package com.syrerio.twg.engine;

import com.syrerio.twg.libs.QueueTimer;

/** The engine's shared timer: runs an element after a delay (or at a time, when absolute). */
public final class TWGQueueTimer
{
  private static final QueueTimer timer = new QueueTimer("TWGQueueTimer");

  private TWGQueueTimer() {}

  public static void enqueue(TWGQueueElement e, long ms, boolean absolute)
  {
    timer.enqueue(e, ms, absolute);
  }

  public static boolean remove(TWGQueueElement e)
  {
    return timer.remove(e);
  }
}
