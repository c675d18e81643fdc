package com.syrerio.twg.libs.counter;

/**
 * Extends a counter that wraps at its capacity (2^32 unless set) into one that keeps growing:
 * a value below the last one counts as a wrap.
 */
public class CountExtender implements Cloneable
{
  private long capacity;
  private long last = -1;
  private long wraps;

  public CountExtender() { this(0x100000000L); }
  public CountExtender(long capacity) { this.capacity = capacity; }

  public void setCapacity(long c) { capacity = c; }
  public synchronized void setValue(long raw)
  {
    if (last >= 0 && raw < last) wraps++;
    last = raw;
  }
  /** The extended count; 0 before the first value. */
  public synchronized long getValue() { return last < 0 ? 0 : wraps * capacity + last; }
  public synchronized void clear() { last = -1; wraps = 0; }
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
  }
}
