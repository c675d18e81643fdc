package com.syrerio.twg.libs;

import java.util.LinkedList;

/** A first-in first-out queue between threads; dequeue waits for an object. */
public class ObjectQueue
{
  private final LinkedList<Object> list = new LinkedList<>();

  public ObjectQueue() { }

  public synchronized void enqueue(Object o) { list.addLast(o); notifyAll(); }
  public synchronized void enqueueHead(Object o) { list.addFirst(o); notifyAll(); }

  /** The first object, waiting until there is one. */
  public synchronized Object dequeue() throws InterruptedException
  {
    while (list.isEmpty()) wait();
    return list.removeFirst();
  }
  /** The first object, waiting at most ms milliseconds; null when none came. */
  public synchronized Object dequeue(long ms) throws InterruptedException
  {
    long end = System.currentTimeMillis() + ms;
    while (list.isEmpty())
    {
      long left = end - System.currentTimeMillis();
      if (left <= 0) return null;
      wait(left);
    }
    return list.removeFirst();
  }
  public synchronized Object peek() { return list.peekFirst(); }
  public synchronized boolean remove(Object o) { return list.remove(o); }
  public synchronized int getQueueLength() { return list.size(); }

  /** A copy of what waits, oldest first. */
  protected synchronized java.util.List<Object> contents() { return new java.util.ArrayList<>(list); }
  /** Takes out and returns what waits, oldest first. */
  protected synchronized java.util.List<Object> takeAll()
  {
    java.util.List<Object> l = new java.util.ArrayList<>(list);
    list.clear();
    return l;
  }
}
