package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonThreshold;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

/**
 * Numeric thresholds use error and warning values to determine states.
 */
public class NumericThreshold extends Threshold
{
  private long	iHighError;
  private long	iHighWarning;
  private long	iLowWarning;
  private long	iLowError;

  NumericThreshold(TWGMonThreshold threshold)
  {
    super(threshold);
    iAlertTypeNs = true;
    // The casts drop any fractional part of the configured limits.
    iHighError = (long) iTd.getHighError();
    iHighWarning = (long) iTd.getHighWarning();
    iLowWarning = (long) iTd.getLowWarning();
    iLowError = (long) iTd.getLowError();
  }

  @Override
  public long getValue()
  {
      // Unboxing a null value throws here, whereas refresh checks for null.
      return (Long)aStat.getValue();
  }
  /**
   * Updates the recorded time in each threshold state based
   * on the new high and low limits and the current value.  Also calls
   * processChange() to check the rate of change when enabled.
   */
  @Override
  public void refresh(long interval)
  {
    Long	aVal	= (Long)aStat.getValue();

    if (aVal == null) {
      RasAdapter.errorAlone(this, "refresh", "null");
      return;
    }
    long	v	= aVal.longValue();    
    // The rate of change is checked only when change alerts are enabled.
    iChangeTime	= iAlertTypeCs ? processChange(aVal, interval) : 0;
    // Each timer adds interval while its condition holds and falls to 0 the first time it does
    // not. For example, three refreshes of 5 in the low error band give 15.
    iLowETime	= (iAlertTypeLe && v <= iLowError) ? iLowETime + interval : 0L;
    // When low error alerts are on, the warning band excludes the error band, so at most one of
    // the two low timers is nonzero.
    iLowWTime	= (iAlertTypeLw && v <= iLowWarning && (!iAlertTypeLe || (v > iLowError))) ? iLowWTime + interval : 0L;
    // Keeps running while the value moves between the low warning and low error bands.
    iLowRTime	= (iLowETime + iLowWTime) != 0L ? iLowRTime + interval : 0L;
    iHighWTime	= (iAlertTypeHw && v >= iHighWarning && (!iAlertTypeHe || v < iHighError)) ? iHighWTime + interval : 0L;
    iHighETime	= (iAlertTypeHe && v >= iHighError) ? iHighETime + interval : 0L;
    iHighRTime	= (iHighETime + iHighWTime) != 0L ? iHighRTime + interval : 0L;
    // Runs only while neither the high nor the low region timer is running.
    iNormalTime	= (iLowRTime + iHighRTime) == 0L ? iNormalTime + interval : 0L;

  }






  
  /**
   * Checks the alert for the current state and assigns it if its
   * time thresholds are passed.
   */
  @Override
  public void assignAlert()
  {
    // The states match the timers passed: 1 high error, 2 low error, 4 high warning, 8 low
    // warning, 16 normal, 32 change.
    switch (iCurrentState) {
      case 1:
        checkAlert((byte) 1, (byte) 4,
            iHighETime, iHighETime);
        break;
      case 2:
        checkAlert((byte) 2, (byte) 8,
            iLowETime, iLowETime);
        break;
      case 4:
        checkAlert((byte) 1, (byte) 4,
            iHighWTime, iHighWTime);
        break;
      case 8:
        checkAlert((byte) 2, (byte) 8, iLowWTime,
            iLowWTime);
        break;
      case 16:
        switchedToNormal();
        break;
      case 32:
        checkChange();
        break;
    }
  }
}
