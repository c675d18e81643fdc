/*
 * Lookup of one chart by type id, or of the full list.
 */
package com.ibm.usmi.console.chart;

import java.util.List;

public interface IChartModelRegistry {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public IChart getChart(String string);
	public List<IChart> getCharts();

}
