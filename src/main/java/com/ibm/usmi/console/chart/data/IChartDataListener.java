/*
 * Called on a listener when a chart data object it registered with gains new points.
 */
package com.ibm.usmi.console.chart.data;

public interface IChartDataListener
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    public void newDataAvailable(IChartData chartData);
}
