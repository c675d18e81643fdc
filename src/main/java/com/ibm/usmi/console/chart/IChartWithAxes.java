/*
 * Extends the chart contract with toggles for axis titles and automatic y-axis scaling.
 */
package com.ibm.usmi.console.chart;

public interface IChartWithAxes extends IChart {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public boolean displayAxisTitles();
	public void displayAxisTitles(boolean show);
	public boolean autoscaleYAxis();
	public void autoscaleYAxis(boolean autoscale);

}
