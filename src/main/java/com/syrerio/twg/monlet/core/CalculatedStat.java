package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.counter.CountExtender;

/**
 * Class Name: CalculatedStat
 *
 * Description:
 * CalculatedStat is a <CODE>NumberStat</CODE> whose value is kept
 * in an internal <CODE>CountExtender</CODE>.
 *  
 */
public class CalculatedStat extends NumberStat {
    
    /**
     * internal count object.
     */
    private CountExtender iCounter = new CountExtender();
    
    /**
     * The constructor that takes a long value.
     */
    protected CalculatedStat(long value) {
        super(value);
    }
    
    /**
     * The constructor that takes a Long value.
     */
    protected CalculatedStat(Long value) {
        super(new Double(value.doubleValue()) );
    }
    
    /**
     * This constructor is used to create a CalculatedStat object
     * that has a refresher.
     */
    protected CalculatedStat(Refresher aRefresher) {
        super(aRefresher);
    }
    
    /**
     * Set the value of the counter.
     * In addition it also sets the current count value.
     * @param value the new value
     */
    public synchronized void setValue(long value) {
        // The counter is updated first. The stat then stores what the counter reports back, which
        // need not be the argument.
        iCounter.setValue(value);
        super.setValue(getCount());
    }
    
    /**
     * Reset the counter's inner states. Including the values.
     * Reset this instance's current value and count value to 0.
     * @see com.syrerio.twg.libs.counter.CountExtender#clear()
     */
    public synchronized void reset() {
        // Clears the counter before the NumberStat state, so getValue reads 0 afterwards.
        iCounter.clear();
        super.reset();
    }
    
    /**
     * Get the current value of the counter.
     * @return the value of the counter
     */
    private long getCount() {
        return iCounter.getValue();
    }    
    
    /**
     * Get the value of the internal <CODE>CountExtender</CODE>.
     * @return the <CODE>Long</CODE> representation of the counter value.
     */
    public synchronized Object getValue() {
        // The value comes from the counter, not from the NumberStat's stored value.
        return new Long(getCount());
    }    
    
    /**
     * Set the buffer/capacity size of the internal <CODE>CountExtender</CODE>
     * @param countSize the new size
     */
    public synchronized void setCapacity(long countSize) {
        iCounter.setCapacity(countSize);
    }

    /**
     *  Synchronize stat data.
     *  @param aStat is a stat to be synchronized.
     */
    public synchronized void sync(Stat aStat) {
      if (aStat == null) {
        return;
      }

      // Locks aStat so that its NumberStat data and counter are copied consistently. aStat must be
      // a CalculatedStat or the cast fails. The counter is cloned so the two stats do not share
      // it.
      synchronized(aStat) {
        // Sync NumberStat data.
        super.sync (aStat);
        // Sync its counter object.
        this.iCounter = (CountExtender)((CalculatedStat)aStat).getCounter().clone();
      }
    }
     
    /**
     *  @return counter object of this stat.
     */
    public CountExtender getCounter() {
      // Returns the live counter without taking this object's lock.
      return this.iCounter;
    }

  /**  
   * Returns a deep copy of this object.
   */
  public synchronized Object clone() {
    try {
      // The copy from super.clone would share iCounter, so the counter is cloned separately.
      CalculatedStat aCs = (CalculatedStat)super.clone();
      aCs.iCounter = (CountExtender)this.iCounter.clone();
      return aCs;
    } catch (Throwable e) {
      // rethrow the throwable without declaring it
      CalculatedStat.sneakyThrow( e );
    }
    // Never reached, because sneakyThrow always throws. It exists only to satisfy the compiler.
    return null;
  }  

  /**
   * Returns string definitions for the stat
   */
  public String toString() {
    return GpUtil.forToString(this, super.toString() + " Calculated=" + this.iCounter );
  }

  // A method that you can just "call" to throw any exception:
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // The unchecked cast lets any Throwable, including checked ones, escape without being
      // declared.
      throw (T) t;
  }
}
