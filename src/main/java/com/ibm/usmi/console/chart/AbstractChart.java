/*
 * Holds the state every chart shares: size, display flags, the attached data sets and a
 * descriptor. Rendering, the id, images, sort weight and type name are left to subclasses. Width
 * and height fall back to 200 when unset, and the resulting size decides whether the chart counts
 * as a thumbnail.
 */
package com.ibm.usmi.console.chart;

import com.ibm.usmi.console.chart.data.IChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChart implements IChart {

	public static final int THUMBNAIL_WIDTH = 150;
	public static final int THUMBNAIL_HEIGHT = 150;
	public static final int DEFAULT_HEIGHT = 200;
	public static final int DEFAULT_WIDTH = 200;

	@SuppressWarnings("unused") private boolean m_displayLegend = false;
	@SuppressWarnings("unused") private boolean m_displayChartTitle = false;
	private int m_height = 0;
	private int m_width = 0;
	private List<IChartData> m_dataSets = new ArrayList(0);
	private IChartDescriptor m_chartDescriptor = null;

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public boolean displayChartTitle() {
		return m_displayChartTitle;
	}

	public void displayChartTitle(boolean show) {
		m_displayChartTitle = show;
	}

	public boolean displayLegend() {
		return m_displayLegend;
	}

	public void displayLegend(boolean show) {
		m_displayLegend = show;
	}

	/**
	 * Any non-positive value, the initial 0 included, yields the default; e.g. setHeight(-5) makes
	 * this return 200.
	 */
	public int getHeight() {
		return (m_height > 0) ? m_height : DEFAULT_HEIGHT;
	}

	public void setHeight(int height) {
		m_height = height;
	}

	public int getWidth() {
		return (m_width > 0) ? m_width : DEFAULT_WIDTH;
	}

	public void setWidth(int width) {
		m_width = width;
	}

	// Charts are hidden by default.
	public boolean isHidden() {
		return true;
	}

	public boolean isPrivate() {
		return false;
	}

	/**
	 * Appends to the current list instead of replacing it; a null argument is ignored.
	 */
	public void setData(IChartData chartData) {
		if (chartData != null) {
			m_dataSets.add(chartData);
		}
	}

	/**
	 * Replaces the list reference itself, so later adds go into the caller's list; null is
	 * accepted, and addData then starts a fresh list.
	 */
	public void setData(List<IChartData> chartData) {
		m_dataSets = chartData;
	}

	public void addData(IChartData chartData) {
		if (m_dataSets == null) {
			m_dataSets = new ArrayList(1);
		}
		m_dataSets.add(chartData);
	}

	/**
	 * Returns the held list itself, so changes made through it alter this chart's data.
	 */
	public List<IChartData> getDataSets() {
		return m_dataSets;
	}

	public void setChartDescriptor(IChartDescriptor descriptor) {
		m_chartDescriptor = descriptor;
	}

	public IChartDescriptor getChartDescriptor() {
		return m_chartDescriptor;
	}

	/**
	 * Either side suffices: width 300 with height 150 is a thumbnail, while the unset 200 by 200
	 * default is not.
	 */
	public boolean isThumbnail() {
		return (getHeight() <= THUMBNAIL_HEIGHT) || (getWidth() <= THUMBNAIL_WIDTH);
	}
}
