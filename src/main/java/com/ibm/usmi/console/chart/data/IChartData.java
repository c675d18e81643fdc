package com.ibm.usmi.console.chart.data;

import com.ibm.usmi.console.chart.IChartTask;

import java.util.List;

/**
 * One series of a chart, with its label, color, points and listeners.
 */
public interface IChartData
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    public String getLabel();
    
    public int[] getColor();
    
    /**
     * Points may be added or removed while listeners are registered.
     */
    public List<IChartDataPoint> getDataPoints();
    
    /** get a default IChartTask to perform when the IChartData is interacted with,
     *  may be null if there is no task associated or if the task should be ignored
     *  (e.g. simplified charts that have ignored clicks forwarded to their parent charts)
     */
    public IChartTask getDefaultTask();
    
    /**
     * Registering can start the data feed; removing the last listener can stop it.
     */
    public void registerChartDataListener(IChartDataListener listener);
    
    public void unregisterChartDataListener(IChartDataListener listener);
}
