package com.syrerio.twg.libs.container;

/** Keeps the last size objects pushed; the oldest goes when a new one comes. */
public class CircularBuffer implements java.io.Serializable
{
  private final Object[] items;
  private int next, count;

  public CircularBuffer(int size) { items = new Object[Math.max(size, 1)]; }

  /** Adds o; returns the object that it pushed out, or null. */
  public synchronized Object push(Object o)
  {
    Object out = count == items.length ? items[next] : null;
    items[next] = o;
    next = (next + 1) % items.length;
    if (count < items.length) count++;
    return out;
  }
  /** The objects, oldest first, in an array of their class (when they share one). */
  public synchronized Object[] get()
  {
    Class<?> c = count == 0 ? Object.class : items[(next - count + items.length) % items.length].getClass();
    for (int i = 0; i < count; i++)
    {
      Object o = items[(next - count + i + items.length) % items.length];
      if (o == null || o.getClass() != c) { c = Object.class; break; }
    }
    Object[] r = (Object[]) java.lang.reflect.Array.newInstance(c, count);
    for (int i = 0; i < count; i++) r[i] = items[(next - count + i + items.length) % items.length];
    return r;
  }
  public synchronized int size() { return count; }
  public int capacity() { return items.length; }
  public synchronized boolean isEmpty() { return count == 0; }
  /** True when the buffer holds nothing. */
  public synchronized boolean isNull() { return count == 0; }
  /** The oldest object, or null when empty. */
  public synchronized Object oldest() { return count == 0 ? null : items[(next - count + items.length) % items.length]; }
  /** Takes the oldest object out and returns it, or null when empty. */
  public synchronized Object remove()
  {
    if (count == 0) return null;
    int at = (next - count + items.length) % items.length;
    Object o = items[at];
    items[at] = null;
    count--;
    return o;
  }
  public synchronized void clear() { java.util.Arrays.fill(items, null); next = count = 0; }
  public String toString() { return java.util.Arrays.toString(get()); }
}
