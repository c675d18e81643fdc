/*
 * Exercises the BIRT chart model. Pie, line and stacked bar charts are created by chart ID, given
 * a descriptor and data, and drawn as PNG bytes that ImageIO decodes back into an image. Data sets
 * come from the data helper, which makes one point per value at one-second steps. A separate test
 * swaps UsmiService's static element and live data services for recording proxies and restores the
 * originals in finally.
 */
package com.ibm.usmi.console.chart.birt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.component.Axis;

import org.junit.Test;

import com.ibm.usmi.console.chart.ChartDescriptor;
import com.ibm.usmi.console.chart.ChartWithAxesDescriptor;
import com.ibm.usmi.console.chart.IChart;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.ext.UsmiChartData;
import com.ibm.usmi.console.chart.data.ext.UsmiChartDataPoint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.metric.ILiveDataService;

public class BirtChartTest {

	@Test
	public void aPieChartIsDrawnAsAPngOfItsSizeWithItsImageMap() throws Exception {
		IChart pie = new BirtChartModel().createChart(BirtPieChart.CHART_ID);
		pie.setChartDescriptor(new ChartDescriptor("Compliance"));
		pie.setData(Arrays.asList(data("Critical", new int[] { 173, 12, 0 }, 3), data("Compliant", new int[] { 16, 154, 49 }, 5)));
		pie.setHeight(140);
		pie.setWidth(160);

		// The drawn PNG must match the 160 by 140 size set above, in pixels.
		BufferedImage image = png(pie);
		assertEquals(160, image.getWidth());
		assertEquals(140, image.getHeight());
		String map = pie.generateHtmlImageMap("ns", "chart", "chart_ImageMap");
		// The map must open with a map element named and identified by the third argument, and it
		// must contain an area titled 5, which is the Compliant data set's only value.
		assertTrue(map, map.startsWith("<map name=\"chart_ImageMap\" id=\"chart_ImageMap\"><area") && map.contains("title=\"5\""));
	}

	@Test
	public void aLineChartDrawsEachDataSetOverTime() throws Exception {
		IChart line = new BirtChartModel().createChart(BirtLineChart.CHART_ID);
		line.setChartDescriptor(new ChartWithAxesDescriptor("CPU", "time", 0, null, "%", 1, null, null));
		line.setData(Arrays.asList(data("cpu", new int[] { 0, 0, 255 }, 10, 40, 25)));
		// No size is set on the line chart, so the drawn image is expected at a width of 200
		// pixels.
		assertEquals(200, png(line).getWidth());
	}

	@Test
	public void aStackedBarChartHoldsAllItsDataSetsInOneSeriesGroup() throws Exception {
		// The cast is needed for buildChart and getDesignTimeModel, which are not on IChart.
		BirtStackedBarChart bars = (BirtStackedBarChart) new BirtChartModel().createChart(BirtStackedBarChart.CHART_ID);
		bars.setChartDescriptor(new ChartWithAxesDescriptor("CPU", "time", 0, null, "%", 1, null, null));
		bars.setData(Arrays.asList(data("a", new int[] { 0, 0, 255 }, 10), data("b", new int[] { 255, 0, 0 }, 20)));
		bars.buildChart();
		ChartWithAxes chart = (ChartWithAxes) bars.getDesignTimeModel();
		Axis yAxis = chart.getPrimaryOrthogonalAxis(chart.getPrimaryBaseAxes()[0]);
		// Stacking requires all data sets to sit in one series definition on the y axis, so there
		// is one definition holding two series, one for each data set.
		assertEquals(1, yAxis.getSeriesDefinitions().size());
		assertEquals(2, yAxis.getSeriesDefinitions().get(0).getSeries().size());
	}

	@Test
	public void theDataOfAnElementThatIsGoneHasAnEmptyLabelAndIsNotMonitored() {
		IManageableElementService elements = UsmiService.ManageableElement;
		ILiveDataService liveData = UsmiService.LiveData;
		List<String> calls = new ArrayList<String>();
		UsmiService.ManageableElement = service(IManageableElementService.class, calls);
		UsmiService.LiveData = service(ILiveDataService.class, calls);
		try {
			// The recording proxies return null for every call, so element 769 is not found. Its
			// label must then be empty, and registering a listener must not call startMonitoring.
			UsmiChartData data = new UsmiChartData("cpu", 769L, Locale.US);
			assertEquals("", data.getLabel());
			data.registerChartDataListener(changed -> { });
			assertFalse(calls.toString(), calls.contains("startMonitoring"));
		} finally {
			UsmiService.ManageableElement = elements;
			UsmiService.LiveData = liveData;
		}
	}

	/**
	 * Returns a proxy that appends each called method's name to calls and returns null.
	 */
	private static <T> T service(Class<T> type, List<String> calls) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			calls.add(m.getName());
			return null;
		}));
	}

	private static BufferedImage png(IChart chart) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		chart.generate(IChart.PNG, out);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
		// ImageIO.read returns null when the bytes are not a readable image, so a null here means
		// nothing was drawn.
		assertTrue("no PNG drawn", image != null);
		return image;
	}

	private static IChartData data(String label, int[] color, int... values) {
		IChartDataPoint[] points = new IChartDataPoint[values.length];
		for (int i = 0; i < values.length; i++) {
			// Times are 1000 multiplied by one plus the index, so three values get 1000, 2000 and
			// 3000.
			points[i] = new UsmiChartDataPoint(label, Integer.valueOf(values[i]), 1000L * (i + 1));
		}
		List<IChartDataPoint> list = Arrays.asList(points);
		// The data set has no default task, and its listener methods do nothing, so the chart only
		// reads it.
		return new IChartData() {
			public String getLabel() { return label; }
			public int[] getColor() { return color; }
			public List<IChartDataPoint> getDataPoints() { return list; }
			public IChartTask getDefaultTask() { return null; }
			public void registerChartDataListener(IChartDataListener listener) { }
			public void unregisterChartDataListener(IChartDataListener listener) { }
		};
	}
}
