/*
 * Orders chart data points by ascending timestamp. Both arguments are cast to
 * ITimeBasedChartDataPoint, so any other type throws ClassCastException. Comparing rather than
 * subtracting keeps the sign right for any pair of long timestamps.
 */
package com.ibm.usmi.console.chart.data;

import java.util.Comparator;

/**
 *  This IDataPointCollator assumes that the IDataPoints being compared are ITimeBasedChartDataPoints
 */
public class TimeBasedDataPointCollator implements Comparator
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
	public int compare(Object o1, Object o2)
	{
	    ITimeBasedChartDataPoint dp1 = (ITimeBasedChartDataPoint) o1;
	    ITimeBasedChartDataPoint dp2 = (ITimeBasedChartDataPoint) o2;
		if (dp1.getTimeStamp() < dp2.getTimeStamp()) {
            return -1;
        } else if (dp1.getTimeStamp() > dp2.getTimeStamp()) {
		    return 1;
		}
        return 0;
	}

}
