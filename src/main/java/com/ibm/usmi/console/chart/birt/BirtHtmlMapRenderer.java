package com.ibm.usmi.console.chart.birt;

import com.ibm.usmi.console.chart.data.IChartData;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.device.image.PngRendererImpl;

/**
 * The device that a chart is rendered through to get its HTML image map: the PNG device (its image
 * is dropped), whose image map areas (the series tooltips) are wrapped in a map element named and
 * identified by the given name, the id that the chart image's usemap names.
 */
public class BirtHtmlMapRenderer extends PngRendererImpl {

	private final String m_name;

	public BirtHtmlMapRenderer(String nameSpacePrefix, String parentName, String name, List<IChartData> dataSets, boolean thumbnail) {
		super();
		m_name = name;
		setProperty(IDeviceRenderer.FILE_IDENTIFIER, new ByteArrayOutputStream());
	}

	/**
	 * The map element of the last rendering.
	 */
	public String getHtmlImageMap() {
		String areas = getImageMap();
		return "<map name=\"" + m_name + "\" id=\"" + m_name + "\">" + (areas == null ? "" : areas) + "</map>"; //$NON-NLS-1$
	}
}
