/*
 * Contract for a chart: it renders itself to a stream in a chosen format or as an HTML image map,
 * and takes data sets and a descriptor. It also carries size and display flags, and exposes button
 * images, a sort weight and a localized type name.
 */
package com.ibm.usmi.console.chart;

import com.ibm.usmi.console.chart.data.IChartData;

import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public interface IChart {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * Format codes for generate's format argument.
	 */
	public static final int SVG = 0;
	public static final int PNG = 1;

	public void generate(int format, OutputStream out);
	public String generateHtmlImageMap(String mapName, String nonJsLinkImg, String imgTitle);

	public String getId();
	public void setData(IChartData chartData);
	public void setData(List<IChartData> chartData);
	public void addData(IChartData chartData);
	public void setChartDescriptor(IChartDescriptor descriptor);
	public int getHeight();
	public void setHeight(int height);
	public int getWidth();
	public void setWidth(int width);
	public boolean displayChartTitle();
	public void displayChartTitle(boolean show);
	public boolean displayLegend();
	public void displayLegend(boolean show);

	public boolean isHidden();
	public boolean isPrivate();

	public String getButtonImage();
	public String getButtonSelectedImage();

	public int getSortWeight();

	public String getTypeDisplayName(Locale loc);

}
