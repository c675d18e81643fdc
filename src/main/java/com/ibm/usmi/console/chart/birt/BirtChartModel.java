/*
 * Maps a chart type id, the chart class's fully qualified name, to a new chart of that type, and
 * lists the six ids it supports in a fixed order.
 */
package com.ibm.usmi.console.chart.birt;

import com.ibm.usmi.console.chart.IChart;
import com.ibm.usmi.console.chart.IChartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic BIRT chart model for USMI.
 *
 */
public class BirtChartModel implements IChartModel {
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";
	
	private static String MODEL_ID = "BASIC_BIRT";
	
	public IChart createChart(String type) {
		// type must not be null; each call returns a new instance, and an unknown id returns null.
		if (type.equals(BirtLineChart.CHART_ID))
			return new BirtLineChart();
		else if (type.equals(BirtAreaChart.CHART_ID))
			return new BirtAreaChart();
		else if (type.equals(BirtScatterChart.CHART_ID))
			return new BirtScatterChart();
		else if (type.equals(BirtBarChart.CHART_ID))
			return new BirtBarChart();
		else if (type.equals(BirtStackedBarChart.CHART_ID))
			return new BirtStackedBarChart();
		else if (type.equals(BirtPieChart.CHART_ID))
			return new BirtPieChart();

		return null;
	}

	public String getId() {
		return MODEL_ID;
	}

	public List<String> getTypes() {
		// A new list is built on each call, so callers may change it; its order matches the checks
		// in createChart.
		List<String> types = new ArrayList<String>();
		types.add(BirtLineChart.CHART_ID);
		types.add(BirtAreaChart.CHART_ID);
		types.add(BirtScatterChart.CHART_ID);
		types.add(BirtBarChart.CHART_ID);
		types.add(BirtStackedBarChart.CHART_ID);
		types.add(BirtPieChart.CHART_ID);
		return types;
	}

}
