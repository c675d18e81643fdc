package com.syrerio.snmp.utils;

import java.util.LinkedList;

/** A first-in first-out queue between threads; null is a valid element. */
public class Queue
{
  private final LinkedList<Object> items = new LinkedList<>();
  private final boolean blocking;

  /** A blocking queue waits in dequeue() for an element; another returns null when empty. */
  public Queue(boolean blocking) { this.blocking = blocking; }

  public synchronized void enqueue(Object o)
  {
    items.addLast(o);
    notifyAll();
  }

  public synchronized Object dequeue() throws InterruptedException
  {
    while (blocking && items.isEmpty()) wait();
    return items.isEmpty() ? null : items.removeFirst();
  }
}
