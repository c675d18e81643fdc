package com.ibm.usmi.console.chart.data;

import java.util.Locale;

/**
 * A data point labelled by a category rather than by time.
 */
public interface ICategoryBasedChartDataPoint extends IChartDataPoint
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    /**
     * return the name of the category this IChartDataPoint represents
     */
	String getCategoryName(Locale locale);
}
