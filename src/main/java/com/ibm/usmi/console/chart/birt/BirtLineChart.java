package com.ibm.usmi.console.chart.birt;

import com.ibm.usmi.console.chart.ChartStringFetcher;

import java.io.OutputStream;
import java.util.Locale;

import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.data.DataSet;
import org.eclipse.birt.chart.model.type.LineSeries;
import org.eclipse.birt.chart.model.type.impl.LineSeriesImpl;

/**
 * This class implements a BIRT line chart.
 */
public class BirtLineChart extends BirtChartWithAxes {
	/*
	 * Unique chart identifier.
	 */
	public static String CHART_ID = BirtLineChart.class.getName();
	
	private static int SORT_WEIGHT = 5;
	private static String BUTTON_IMAGE_FILE_NAME = "tb_linechart_24.gif";
	private static String BUTTON_SELECTED_IMAGE_FILE_NAME = "tb_linechart_selected_24.gif";

	/**
	 * Generates a SVG or PNG chart depending on type into the given <code>OutputStream</code>.
	 * 
	 * @param type 0 for SVG, 1 for PNG
	 * @param os <code>OutputStream</code> that will receive the chart image bytes.
	 */
	public void generate(int type, OutputStream os) {
		// The chart is built first because generateSVG and generatePNG expect a laid-out model. A
		// type other than 0 or 1 still builds, but writes nothing to os.
		buildChart();
		if (type == 0) {
			generateSVG(os);
		} else if (type == 1) {
			generatePNG(os);
		}
	}
	
	@Override
	public Series createDataSeries(String label, ColorDefinition color, DataSet data) {
		LineSeries lineSeries = (LineSeries) LineSeriesImpl.create();
		lineSeries.setSeriesIdentifier(label);
		lineSeries.getLineAttributes().setColor(color);
		
		lineSeries.setDataSet(data);
		
		return lineSeries;
	}
	
	public String getId() {
		return CHART_ID;
	}
	
	public String getButtonImage() {
	   return IMAGE_DIR + BUTTON_IMAGE_FILE_NAME;
	}
	
	public String getButtonSelectedImage() {
	   return IMAGE_DIR + BUTTON_SELECTED_IMAGE_FILE_NAME;
	}

	public int getSortWeight() {
	   return SORT_WEIGHT;
	}
	
	public String getTypeDisplayName(Locale locale) {
		return ChartStringFetcher.getString("LINE_CHART_DISPLAY_LABEL", locale);
	}
}
