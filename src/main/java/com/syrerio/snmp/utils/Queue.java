package com.syrerio.snmp.utils;

import java.util.LinkedList;

/** A first-in first-out queue between threads; null is a valid element. */
public class Queue
{
  private final LinkedList<Object> items = new LinkedList<>();
  private final boolean blocking;

  /** A blocking queue waits in dequeue() for an element. */
  public Queue(boolean blocking) { this.blocking = blocking; }

  public synchronized void enqueue(Object o)
  {
    items.addLast(o);
    notifyAll();
  }

  /** The first element; null when an empty queue does not block or the wait is interrupted. */
  public synchronized Object dequeue()
  {
    try
    {
      while (blocking && items.isEmpty()) wait();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return items.isEmpty() ? null : items.removeFirst();
  }
}
