/*
 * Mutable holder for a chart's title, set at construction and replaceable through setTitle; null
 * is stored as given.
 */
package com.ibm.usmi.console.chart;

public class ChartDescriptor implements IChartDescriptor {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	private String m_title;

	public ChartDescriptor(String title) {
		m_title = title;
	}

	public String getTitle() {
		return m_title;
	}

	public void setTitle(String title) {
		m_title = title;
	}
}
