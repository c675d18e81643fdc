package com.syrerio.twg.engine;

import com.syrerio.twg.libs.QueueBatch;

/** The engine's shared batch queue: elements run on its worker threads, which end when idle. */
public final class TWGQueueBatch
{
  private static final QueueBatch queue = new QueueBatch("TWGQueueBatch", 4, true);

  private TWGQueueBatch() {}

  public static void enqueue(TWGQueueElement e)
  {
    queue.enqueue(e);
  }
}
