/*
 * Holds the title, axis titles, axis types, data point comparator and y-axis bounds for a chart
 * with axes, all fixed at construction since there are no setters.
 */
package com.ibm.usmi.console.chart;

import java.util.Comparator;

public class ChartWithAxesDescriptor implements IChartWithAxesDescriptor {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	private String m_title;
	private String m_xAxisTitle;
	/**
	 * The axis type constants in IChartWithAxesDescriptor are 0, 1 and 2, but any int is stored
	 * here without a check.
	 */
	private int m_xAxisType;
	private Comparator m_dataPointComparator;
	private String m_yAxisTitle;
	private int m_yAxisType;
	/**
	 * Bounds are plain Objects and may be null; their type is not checked against the y-axis type.
	 */
	private Object m_yAxisMinValue;
	private Object m_yAxisMaxValue;

	public ChartWithAxesDescriptor(String title,
		String xAxisTitle, int xAxisType, Comparator dataPointComparator,
		String yAxisTitle, int yAxisType, Object yAxisMinValue, Object yAxisMaxValue) {
		m_title = title;
		m_xAxisTitle = xAxisTitle;
		m_xAxisType = xAxisType;
		m_dataPointComparator = dataPointComparator;
		m_yAxisTitle = yAxisTitle;
		m_yAxisType = yAxisType;
		m_yAxisMinValue = yAxisMinValue;
		m_yAxisMaxValue = yAxisMaxValue;
	}

	public String getTitle() {
		return m_title;
	}

	public String getXAxisTitle() {
		return m_xAxisTitle;
	}

	public int getXAxisType() {
		return m_xAxisType;
	}

	public Comparator getDataPointComparator() {
		return m_dataPointComparator;
	}

	public String getYAxisTitle() {
		return m_yAxisTitle;
	}

	public int getYAxisType() {
		return m_yAxisType;
	}

	public Object getYAxisMaxValue() {
		return m_yAxisMaxValue;
	}

	public Object getYAxisMinValue() {
		return m_yAxisMinValue;
	}

}
