/*
 * A model lists the chart type ids it serves and creates a chart for one.
 */
package com.ibm.usmi.console.chart;

import java.util.List;

public interface IChartModel {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public String getId();
	public List<String> getTypes();
	public IChart createChart(String id);

}
