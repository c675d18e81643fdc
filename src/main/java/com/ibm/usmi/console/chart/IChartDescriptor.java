/*
 * Minimal description shared by charts: only a title.
 */
package com.ibm.usmi.console.chart;

public interface IChartDescriptor {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public String getTitle();

}
