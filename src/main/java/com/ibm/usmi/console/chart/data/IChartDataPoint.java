package com.ibm.usmi.console.chart.data;

/**
 * A single value shown in a chart.
 */
public interface IChartDataPoint
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
 
    /**
     * return the value of this IChartDataPoint
     * this will be used by the UI to display the result e.g. in a bar chart, or a label
     */
    public String getValue();
    
    public String getTooltip();
    
    /**
     * The raw value, as opposed to the display string from getValue().
     */
    public Object getValueObject();
}
