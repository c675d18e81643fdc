/*
 * Stores a boxed long in the parent Stat; every setter funnels into setVal.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Refresher;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

/** Stat holding a Long value; values of any other type are replaced by 0. */

public class NumberStat extends Stat {

  NumberStat(Long aValue)
  {
    // Hands aValue straight to the parent, without the type check in setValue(Object).
    super.setValue(aValue);
  }

  NumberStat(long value)
  {
    setVal(value);
  }

  NumberStat(Refresher aRefresher)
  {
    super(aRefresher);
  }

  private void setVal(long value)
  {
    super.setValue(new Long(value));
  }

  @Override
  public synchronized void setValue(Object aValue)
  {
    if (aValue == null || !(aValue instanceof Long)) {
      RasAdapter.errorAlone(this, "setValue", "value not of type Long: "
          + aValue);
      // The int literal widens to long, so this calls setValue(long) rather than recursing into
      // this method.
      setValue(0);
    }
    else {
      setValue(((Long)aValue).longValue());
    }
  }

  /**
   * Sets the value of the variable stored in this Stat.
   */
  public synchronized void setValue(long value)
  {
    setVal(value);
  }

  @Override
  public synchronized void reset()
  {
    // Zeroes the value before the parent's reset runs.
    setVal(0);
    super.reset();
  }
}
