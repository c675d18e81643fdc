package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;

/**
 * Represents a persistent statistic which can reset itself on demand.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" + 
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "IBM Corp.\n\n\n")
public class IntervalStat
extends CalculatedStat
{
  /**
   * The baseline subtracted from the current value in getValue.
   */
  private long iPreviousValue;
  /**
   * While true, the next setValue takes its baseline from the new value instead of the old one.
   */
  private boolean iFirstTime=true;

  /**
   * Instantiates an interval statistic.
   * @param aValue sets both previous and the current value.
   */
  IntervalStat(Long aValue)
  { super(aValue);
    // Setting the value here primes the baseline, so the first interval is 0.
    setValue(aValue);
  } // of

  /**
   * Instantiates an interval statistic with a refresher.
   * @param aRefresher calculates the current value
   */
  IntervalStat(Refresher aRefresher)
  { super(aRefresher);
  } // of

  IntervalStat(long value)
  { super(value);
    // Only the Refresher constructor leaves iFirstTime true until a value arrives.
    setValue(value);
  } // of

  /**
   * sets the next value and remembers the old one
   */
  public final synchronized void setValue(long value)
  {
    // The baseline is the old value, except on the first call, where it is the new one. Example:
    // setValue(10) gives interval 0, then setValue(25) gives 15, and a drop from 100 to 40 gives 0
    // because getValue clamps at zero.
    if(!iFirstTime)
    { setPrevious();
    } // of
    super.setValue(value);
    if(iFirstTime)
    { setPrevious();
    } // of
    iFirstTime=false;
  } // of

  /**
   * Stores value to rememebr at the next interval
   */
  private void setPrevious()
  { iPreviousValue=((Long)super.getValue()).longValue();
  } // of

  /* 
   * extracts interval value
   */
  public synchronized Object getValue()
  { return new Long(Math.max(0,((Long)super.getValue()).longValue()-iPreviousValue));
  } // of

  /* 
   * copies the previous value and state from another interval statistic
   */
  public synchronized void sync(Stat aStat)
  { if(aStat==null) return;
    // The other stat is locked so its value, baseline and flag are copied consistently; it must be
    // an IntervalStat or the casts below fail.
    synchronized(aStat)
    { super.sync(aStat);
      iPreviousValue=((IntervalStat)aStat).getPrevious();
      iFirstTime=((IntervalStat)aStat).isFirstTime();
    } // of
  } // of

  public long getPrevious()
  { return iPreviousValue;
  } // of

  public boolean isFirstTime()
  { return iFirstTime;
  } // of

  /* 
   * resets the previous value and base class counters
   */
  public synchronized void reset()
  { iPreviousValue=0;
    // After reset, the next setValue primes the baseline again, so the interval that follows is 0.
    iFirstTime=true;
    super.reset();
  } // of

  /* 
   * @see java.lang.Object#toString()
   */
  public String toString()
  { return GpUtil.forToString(this,
      super.toString()+
      ", Interval="+getValue()
    );
  } // of
  


} // of class
