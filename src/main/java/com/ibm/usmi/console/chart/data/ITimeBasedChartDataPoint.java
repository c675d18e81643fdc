package com.ibm.usmi.console.chart.data;

/**
 * Implemented by a IChartDataPoint for which times or durations are associated with the getValue() data.
 *
 */
public interface ITimeBasedChartDataPoint extends IChartDataPoint
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    /**
     * return the timestamp which getValue() refers to.  All times are the difference between the timestamp 
     * and January 1, 1970 00:00:00 Coordinated Universal Time (UTC), as measured in milliseconds
     */
    public long getTimeStamp();
}
