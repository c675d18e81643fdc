/*
 * Builds a BIRT chart-with-axes model from the chart's data sets and descriptor. buildChart merges
 * and sorts every point into one x series and sets the x axis up as date-time or text. Then, only
 * for a numeric y axis, it sets the scale and adds one y series per non-empty data set, aligned to
 * the merged x positions. Two flags set before building steer it: displayAxisTitles gates titles
 * through setAxisTitle, and autoscaleYAxis picks a computed scale over the descriptor's fixed
 * bounds.
 */
package com.ibm.usmi.console.chart.birt;

import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.IChartWithAxes;
import com.ibm.usmi.console.chart.IChartWithAxesDescriptor;
import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.data.ITimeBasedChartDataPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.AxisType;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.IntersectionType;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.attribute.impl.JavaDateFormatSpecifierImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.DataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.impl.NumberDataElementImpl;
import org.eclipse.birt.chart.model.impl.ChartWithAxesImpl;

/**
 * Base class of the BIRT charts with an x and a y axis. The x axis holds the time stamps (axis type
 * 0) or category names (type 2) of all points of all data sets; each data set becomes one series
 * on the y axis, made by the subclass's createDataSeries, with a value where the set holds that
 * point.
 */
public abstract class BirtChartWithAxes extends BirtAbstractChart implements IChartWithAxes {

	/**
	 * Off by default, so setAxisTitle hides both axis titles until displayAxisTitles(true) is
	 * called before buildChart.
	 */
	private boolean m_displayAxisTitles = false;
	/**
	 * On by default; when off, the y scale comes from the descriptor's min and max values, and
	 * only if both are Numbers.
	 */
	private boolean m_autoscaleYAxis = true;

	/**
	 * The series of one data set: its label, color and y values.
	 */
	public abstract Series createDataSeries(String label, ColorDefinition color, DataSet data);

	public boolean displayAxisTitles() {
		return m_displayAxisTitles;
	}

	public void displayAxisTitles(boolean show) {
		m_displayAxisTitles = show;
	}

	public boolean autoscaleYAxis() {
		return m_autoscaleYAxis;
	}

	public void autoscaleYAxis(boolean autoscale) {
		m_autoscaleYAxis = autoscale;
	}

	@Override
	protected void buildChart() {
		IChartWithAxesDescriptor descriptor = (IChartWithAxesDescriptor) getChartDescriptor();
		List<IChartData> chartDataSets = getDataSets();

		// Each call replaces m_chart with a fresh model, so nothing from an earlier build carries
		// over.
		m_chart = ChartWithAxesImpl.create();
		setupChart();

		Axis xAxis = ((ChartWithAxes) m_chart).getPrimaryBaseAxes()[0];
		Axis yAxis = ((ChartWithAxes) m_chart).getPrimaryOrthogonalAxis(xAxis);

		// Points from every data set go into one list and duplicates stay, so a point held by two
		// sets appears twice on the x axis.
		List<IChartDataPoint> allDataPoints = new ArrayList<IChartDataPoint>();
		for (IChartData chartDataSet : chartDataSets) {
			if (chartDataSet != null && chartDataSet.getDataPoints() != null) {
				allDataPoints.addAll(chartDataSet.getDataPoints());
			}
		}
		// Without a comparator the points keep data-set order, set after set.
		if (descriptor.getDataPointComparator() != null) {
			Collections.sort(allDataPoints, descriptor.getDataPointComparator());
		}

		if (isThumbnail()) {
			xAxis.getLabel().setVisible(false);
		} else {
			setAxisTitle(xAxis, descriptor.getXAxisTitle());
		}

		// One x value per merged point, in sorted order; for an x axis type other than 0 or 2,
		// xDataSet stays null and no x series is added.
		Object[] xValues = new Object[allDataPoints.size()];
		DataSet xDataSet = null;
		if (descriptor.getXAxisType() == 0) {
			setupDateAndTimeAxis(xAxis, true);
			for (int i = 0; i < xValues.length; i++) {
				// Type 0 requires every point to be an ITimeBasedChartDataPoint, and type 2
				// requires every point to be an ICategoryBasedChartDataPoint; any other point
				// throws ClassCastException.
				xValues[i] = Long.valueOf(((ITimeBasedChartDataPoint) allDataPoints.get(i)).getTimeStamp());
			}
			xDataSet = createDateTimeDataSet(xValues);
		} else if (descriptor.getXAxisType() == 2) {
			setupTextAxis(xAxis, true);
			for (int i = 0; i < xValues.length; i++) {
				xValues[i] = ((ICategoryBasedChartDataPoint) allDataPoints.get(i)).getCategoryName(ChartLocale.current());
			}
			xDataSet = createTextDataSet(xValues);
		}
		xAxis.setCategoryAxis(true);

		// An empty point list adds no x series, so the axis is left without data.
		if (allDataPoints.size() > 0 && xDataSet != null) {
			Series xSeries = SeriesImpl.create();
			xSeries.setDataSet(xDataSet);
			SeriesDefinition xSeriesDefinition = createSeriesDefinition((int[][]) null);
			xSeriesDefinition.getSeries().add(xSeries);
			xAxis.getSeriesDefinitions().add(xSeriesDefinition);
		}

		setAxisTitle(yAxis, descriptor.getYAxisTitle());
		// Any y axis type other than 1 ends the build here, with no y scale and no y series.
		if (descriptor.getYAxisType() != 1) {
			return;
		}
		setupNumericalAxis(yAxis, false);

		if (allDataPoints.size() == 0) {
			setYAxisDefaults(yAxis);
		} else if (autoscaleYAxis()) {
			// max starts at 0.0, so negative values never lower it, and non-Number values are
			// skipped; the scale runs from 0 to 1.5 times the largest value, e.g. a largest value
			// of 80 gives 0 to 120, while all values at or below 0 give 0 to 0.
			double max = 0.0;
			for (IChartDataPoint point : allDataPoints) {
				if (point.getValueObject() instanceof Number) {
					max = Math.max(max, ((Number) point.getValueObject()).doubleValue());
				}
			}
			yAxis.getScale().setMin(NumberDataElementImpl.create(0.0));
			yAxis.getScale().setMax(NumberDataElementImpl.create(max + 0.5 * max));
		} else if (descriptor.getYAxisMinValue() instanceof Number && descriptor.getYAxisMaxValue() instanceof Number) {
			yAxis.getScale().setMin(NumberDataElementImpl.create(((Number) descriptor.getYAxisMinValue()).doubleValue()));
			yAxis.getScale().setMax(NumberDataElementImpl.create(((Number) descriptor.getYAxisMaxValue()).doubleValue()));
		}

		for (IChartData chartDataSet : chartDataSets) {
			if (chartDataSet == null || chartDataSet.getDataPoints() == null || chartDataSet.getDataPoints().size() == 0) {
				continue;
			}
			List<IChartDataPoint> dataPoints = chartDataSet.getDataPoints();
			// Each y array is as long as the merged x list, with null wherever this set lacks the
			// point at that position; indexOf matches by equals, so a set holding only the second
			// of three merged points gives null, value, null.
			Object[] yValues = new Object[allDataPoints.size()];
			for (int i = 0; i < yValues.length; i++) {
				int j = dataPoints.indexOf(allDataPoints.get(i));
				yValues[i] = (j < 0) ? null : dataPoints.get(j).getValueObject();
			}
			int[] color = chartDataSet.getColor();
			// A non-null color array must hold at least three entries, read as red, green and
			// blue.
			ColorDefinition colorDefinition = (color == null) ? null : ColorDefinitionImpl.create(color[0], color[1], color[2]);
			Series series = createDataSeries(chartDataSet.getLabel(), colorDefinition, createNumberDataSet(yValues));
			addTooltip(series);

			SeriesDefinition ySeriesDefinition = createSeriesDefinition(color == null ? null : new int[][] { color });
			ySeriesDefinition.getSeries().add(series);
			yAxis.getSeriesDefinitions().add(ySeriesDefinition);
		}
		yAxis.getOrigin().setType(IntersectionType.VALUE_LITERAL);
	}

	/**
	 * Shows the title on the axis when axis titles are displayed and the title is not empty.
	 */
	protected void setAxisTitle(Axis axis, String title) {
		// A title of only spaces counts as empty, so it is hidden rather than shown blank.
		boolean show = displayAxisTitles() && title != null && title.trim().length() > 0;
		axis.getTitle().setVisible(show);
		if (show) {
			axis.getTitle().getCaption().setValue(title);
		}
	}

	/**
	 * A date and time axis; a patterned one labels its values with TIME_FORMAT.
	 */
	protected void setupDateAndTimeAxis(Axis axis, boolean patterned) {
		axis.setType(AxisType.DATE_TIME_LITERAL);
		if (patterned) {
			axis.setFormatSpecifier(JavaDateFormatSpecifierImpl.create(TIME_FORMAT));
		}
	}

	/**
	 * A text (category) axis; a base axis shows its labels.
	 */
	protected void setupTextAxis(Axis axis, boolean base) {
		axis.setType(AxisType.TEXT_LITERAL);
		// Thumbnails hide the labels even on a base axis.
		axis.getLabel().setVisible(base && !isThumbnail());
	}

	/**
	 * A linear axis of whole numbers; an orthogonal (not base) axis draws its grid lines.
	 */
	protected void setupNumericalAxis(Axis axis, boolean base) {
		axis.setType(AxisType.LINEAR_LITERAL);
		axis.setFormatSpecifier(createNumberFormatSpecifier());
		axis.getMajorGrid().getLineAttributes().setVisible(!base);
	}

	/**
	 * The scale of an empty chart: 0 to 100.
	 */
	protected void setYAxisDefaults(Axis axis) {
		// Used when there are no points, so an empty chart still shows a 0 to 100 range.
		axis.getScale().setMin(NumberDataElementImpl.create(0.0));
		axis.getScale().setMax(NumberDataElementImpl.create(100.0));
	}
}
