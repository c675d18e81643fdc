/*
 * Adds axis information to a chart descriptor: each axis's type and title, a comparator for data
 * points, and y-axis bounds as untyped objects.
 */
package com.ibm.usmi.console.chart;

import java.util.Comparator;

public interface IChartWithAxesDescriptor extends IChartDescriptor {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public static final int DateTimeAxisType = 0;
	public static final int NumericalAxisType = 1;
	public static final int TextAxisType = 2;

	public int getXAxisType();
	public String getXAxisTitle();
	public Comparator getDataPointComparator();

	public int getYAxisType();
	public String getYAxisTitle();
	public Object getYAxisMinValue();
	public Object getYAxisMaxValue();

}
