/*
 * Provides the scatter chart type for the BIRT chart framework. generate builds the chart model
 * and then writes it to the caller's stream as SVG or PNG. createDataSeries turns each label,
 * color and data set into a scatter series drawn with circle markers. The other methods give the
 * chart's id, toolbar images, sort weight and localized display name.
 */
package com.ibm.usmi.console.chart.birt;

import com.ibm.usmi.console.chart.ChartStringFetcher;

import java.io.OutputStream;
import java.util.Locale;

import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.Marker;
import org.eclipse.birt.chart.model.attribute.MarkerType;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.data.DataSet;
import org.eclipse.birt.chart.model.type.ScatterSeries;
import org.eclipse.birt.chart.model.type.impl.ScatterSeriesImpl;
import org.eclipse.emf.common.util.EList;

/*
 * Scatter charts
 */
public class BirtScatterChart extends BirtChartWithAxes {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * The fully qualified class name, which getId returns.
	 */
	public static String CHART_ID = BirtScatterChart.class.getName();

	// Property definitions
	private static int SORT_WEIGHT = 15;
	private static String BUTTON_IMAGE_FILE_NAME = "tb_scatterchart_24.gif";
	private static String BUTTON_SELECTED_IMAGE_FILE_NAME = "tb_scatterchart_selected_24.gif";
	
	public BirtScatterChart() { 
		super(); 
	}
	
	/**
	 * The chart is built for any type value, but for a type other than 0 or 1 nothing is written
	 * to the stream.
	 */
	public void generate(int type, OutputStream os) {
		// Creates the chart using BIRT classes
		buildChart();

		// 0: vector (SVG) output, 1: raster (PNG) output
		if (type == 0) {
			generateSVG(os);
		} else if (type == 1) {
			generatePNG(os);
		}
	}

	/*
	 * Called by BirtChart and BirtChartWithAxes
	 * @see com.ibm.usmi.console.chart.birt.BirtChartWithAxes#createDataSeries(java.lang.String, org.eclipse.birt.chart.model.attribute.ColorDefinition, org.eclipse.birt.chart.model.data.DataSet)
	 */
	@Override
	public Series createDataSeries(String label, ColorDefinition color, DataSet data) {
		ScatterSeries scatterSeries = (ScatterSeries) ScatterSeriesImpl.create();
		EList markers = scatterSeries.getMarkers();

		// The null check skips the loop if no marker list exists. Every marker is set to a circle,
		// and thumbnails shrink it to size 2 while other charts keep the default size.
		for (int i = 0; markers != null && i < markers.size(); i++) {
			Marker marker = (Marker) markers.get(i);
			marker.setType(MarkerType.CIRCLE_LITERAL);
			if (this.isThumbnail()) {
				marker.setSize(2);
			}
		}
		scatterSeries.setSeriesIdentifier(label);
		scatterSeries.getLineAttributes().setColor(color);
		scatterSeries.setDataSet(data);
		
		return scatterSeries;
	}
		
	public String getId() {
		return CHART_ID;
	}

	public String getButtonImage() {
		// Plain concatenation inserts no separator, so IMAGE_DIR must end with one.
		return IMAGE_DIR + BUTTON_IMAGE_FILE_NAME;
	}

	public String getButtonSelectedImage() {
		return IMAGE_DIR + BUTTON_SELECTED_IMAGE_FILE_NAME;
	}

	public int getSortWeight() {
		return SORT_WEIGHT;
	}

	public String getTypeDisplayName(Locale locale) {
		// The label comes from the localized string for the given locale.
		return ChartStringFetcher.getString("SCATTER_CHART_DISPLAY_LABEL", locale);
	}
}
