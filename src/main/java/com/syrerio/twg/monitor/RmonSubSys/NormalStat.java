/*
 * Reports a counter as its growth since a baseline: the first value stored becomes the baseline,
 * and getValue returns the current value minus it. For example, a first value of 100 and a later
 * one of 130 give 30. reset() clears the baseline so that the next stored value starts a new one.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

public class NormalStat extends CalculatedStat
{

  private long		iFirstValue;
  private boolean	iFirstTime	= true;

  NormalStat(Long aValue)
  {
    super(aValue);
    setValue(aValue);
  }

  NormalStat(Refresher aRefresher)
  {
    super(aRefresher);
  }

  NormalStat(long value)
  {
    super(value);
    setValue(value);
  }

  @Override
  public synchronized Object getValue()
  {
    // Until any value has been stored, this returns 0 without reading the parent's value.
    return new Long(iFirstTime ? 0
        : ((Long)super.getValue()).longValue() - iFirstValue);
  }

  @Override
  public final synchronized void setValue(long value)
  {
    super.setValue(value);
    if (iFirstTime) {
      // Only the first call after construction or reset() records the baseline, and it is read
      // back from the parent after storing.
      iFirstValue = (Long)super.getValue();
      iFirstTime = false;
    }
  }

  @Override
  public synchronized void reset()
  {
    iFirstValue = 0;
    iFirstTime = true;
    super.reset();
  }

  @Override
  public synchronized void sync(Stat aStat)
  {
    if (aStat == null) {
      return;
    }
    // Locks aStat so that its value, baseline and flag are copied as one consistent set; aStat
    // must be a NormalStat or the cast fails.
    synchronized (aStat) {
      super.sync(aStat);
      iFirstValue = ((NormalStat)aStat).getFirstValue();
      iFirstTime = ((NormalStat)aStat).isFirstTime();
    }
  }

  public long getFirstValue()
  {
    return iFirstValue;
  }

  public boolean isFirstTime()
  {
    return iFirstTime;
  }

  @Override
  public String toString()
  {
    return GpUtil.forToString(this, super.toString() + ", FirstValue="
        + iFirstValue);
  }

}
