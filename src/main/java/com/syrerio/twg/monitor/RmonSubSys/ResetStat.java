package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;

/**
 * A number statistic that detects counter resets between readings.
 */

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")
@SuppressWarnings ("serial")
public class ResetStat
    extends NumberStat
    implements SnmpAdapterConstants, RmonConstants {

    // Value and timestamp of the previous reading. They are meaningful only while iFirstTime is
    // false.
    private long
        iPrevValue,
        iPrevTime;

    private boolean
        iFirstTime = true;

        // seconds of slop time that we will allow before a reset is declared.
    private static final int
        SLOP_SECS = 120;

    ResetStat(Long aValue)
{
    super(aValue);
    setValue(aValue);
}

    ResetStat(Refresher aRefresher)
{
    super(aRefresher);
}

    /**
    Construct the stat and set its initial value.

    @param value long
    */
        ResetStat(long value)
{
    super(value);
    setValue(value);
}

@ Override
    public final void
setValue(long value)
{
    // Saved before super.setValue, so the previous reading, not the new one, is kept for the
    // comparison.
    if (!iFirstTime)
    {
        setPrevious();
    }
    // resetOccurred below compares this new value with the saved one. When it finds a reset,
    // iRefresher must be a MnidStats.
    super.setValue(value);

        // if there was a reset then the owning stats are reset as well
    if (resetOccurred())
    {
        ((MnidStats)iRefresher).reset();
    }

        // if this is the first time through then there is no previous value
        // or time, so do this after the checking as above.
    if (iFirstTime)
        setPrevious();

    // After a reset, reset() has set iFirstTime again, so the block above made the current reading
    // the new baseline.
    iFirstTime = false;
}
/**
This is to set the previous value and previous time of itself so it can be reset.

*/

private void
setPrevious()
{
    iPrevValue = (Long)super.getValue();
    iPrevTime = getTimeStamp();
}
/**
* Detects a reset by comparing the current value with the previous one. A decrease is
* declared a reset when the 32-bit wrapped increase, taken as hundredths of a second,
* exceeds the elapsed seconds plus the slop time.
*
* @return boolean true if a reset was detected.
*/
private boolean
resetOccurred() 
{
    RasAdapter ra = RasAdapter.entryH(this, "resetOccurred", "check for reset"); 
         long deltaC = 0;
         long newNum = 0;
         // Despite its name, deltaT is the change in value. deltaC is the elapsed milliseconds.
         // newNum and deltaC only feed the trace.
         long deltaT = (Long)getValue() - iPrevValue;
         boolean result;
    
            // if the count increased, then no reset. If it did not increase,
            // determine if a reset is indicated.
    if (deltaT >= 0) {
        result = false;
        ra.debugH("count increased");
    } else { 
        newNum = 4294967296L + deltaT;                  //***// rolls over at 2^32
        deltaC = getTimeStamp() - iPrevTime;
        // Example: prev 4294967000, now 100, 10 s elapsed. (4294967296 - 4294966900) / 100 = 3,
        // and 3 > 130 is false, so this is a wrap, not a reset. With prev 500000 and now 100 the
        // result is 42944673 > 130, which is a reset.
        result = ((4294967296L + deltaT)/100) > (SLOP_SECS + ((getTimeStamp() - iPrevTime)/MS_PER_SEC));   
    };
            
    // Guarded so the long trace string is built only when high-level debug is on.
    if (ra.isHigh())
    	ra.debugH(" before " + "iPrevValue=" + iPrevValue + " iPrevTime=" + iPrevTime + " deltaT=" + deltaT +
            " newNum=" + newNum + " deltaC=" + deltaC + " Reset=" + result);

    if (result) {
        reset();                                        //***// if there's a reset, drop the previous value.
    };

    if (ra.isHigh())
    	ra.debugH(" after  " + "iPrevValue=" + iPrevValue + " iPrevTime=" + iPrevTime + " deltaT=" + deltaT +
            " newNum=" + newNum + " deltaC=" + deltaC + " Reset=" + result);

    ra.exitH();
    return result;
}

@ Override
public void
reset()
{
    // Cleared so that the next setValue takes its reading as the baseline.
    iFirstTime = true;
    iPrevValue = 0;
    super.reset();
}

/**
 We add the current value as the interval.
*/
@ Override
public String
toString()
{
        return GpUtil.forToString(this, super.toString() + ", Interval="+ getValue());
}

}
