package com.ibm.usmi.console.chart.birt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.ChartStringFetcher;
import com.ibm.usmi.console.chart.IChartDescriptor;
import com.ibm.usmi.console.chart.IChartWithAxesDescriptor;
import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.data.ITimeBasedChartDataPoint;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.ChartDimension;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.IntersectionType;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.DataSet;
import org.eclipse.birt.chart.model.data.NumberDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.impl.NumberDataElementImpl;
import org.eclipse.birt.chart.model.impl.ChartWithAxesImpl;
import org.eclipse.birt.chart.model.type.BarSeries;
import org.eclipse.birt.chart.model.type.impl.BarSeriesImpl;

/**
 * 
 * This class can be used for generating many types of stacked Bar charts
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class BirtStackedBarChart extends BirtChartWithAxes {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n\n"
                    + "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Example Vendor.\n\n\n"; //$NON-NLS-1$

    public static String CHART_ID = BirtStackedBarChart.class.getName();

    private static int      SORT_WEIGHT                    = 35;
    private static String   BUTTON_IMAGE_FILE_NAME         =
                                                                   "tb_stackedbarchart_24.gif"; //$NON-NLS-1$
    private static String   BUTTON_SELECTED_IMAGE_FILE_NAME =
                                                                   "tb_stackedbarchart_selected_24.gif"; //$NON-NLS-1$

    /**
     * Generate either an SVG or a PNG representation of the chart, writing
     * the result to the passed output stream.
     * 
     * @param type    Type of generated image (0 for SVG, 1 for PNG)
     * @param os      OutputStream to receive generated image
     */
    @Override
    public void generate(int type, OutputStream os) {
        // The chart model is rebuilt on every call. A type other than 0 or 1 still builds it but
        // writes nothing to os.
        buildChart();

        if (type == 0) {
            generateSVG(os);
        } else if (type == 1) {
            generatePNG(os);
        }
    }

    /**
     * Build chart object, which consists of adding Birt chart data to a previously computed
     * array list.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void buildChart() {
        // Get the Chart Descriptor and Chart Data Sets specific to the 
        // type of chart bing created.
        IChartDescriptor descriptor = getChartDescriptor();
        // The descriptor must be an IChartWithAxesDescriptor; any other type throws
        // ClassCastException here.
        IChartWithAxesDescriptor cwaDescriptor =
                (IChartWithAxesDescriptor) descriptor;

        List<IChartData> chartDataSets = getDataSets();

        m_chart = ChartWithAxesImpl.create();

        m_chart.setDimension(ChartDimension.TWO_DIMENSIONAL_LITERAL);

        // The chart data sets are not plotted directly. They are attached to 
        // a Series (linked to a Series Definition) and the latter is associated
        // to a particular Axis. The first step would be to retrieve the 
        // primary Base axis and primary orthogonal axis and reuse them from
        // now on.

        // Ensure that there is at least a Base and an Orthogonal axis

        setupChart();

        // setupChart above must have created a primary base axis, since index 0 is read without a
        // check.
        Axis xAxis = ((ChartWithAxes) m_chart).getPrimaryBaseAxes()[0];
        Axis yAxis = ((ChartWithAxes) m_chart).getPrimaryOrthogonalAxis(xAxis);

        // Gather all the ChartDataPoints together
        List<IChartDataPoint> allDataPoints = new ArrayList<IChartDataPoint>();

        // Every point of every non-null set goes into one list, so each point gets its own x
        // position. A non-null set must return a non-null point list, or the inner loop throws
        // NullPointerException.
        for (IChartData chartDataSet : chartDataSets) {
            if (chartDataSet != null) {
                List<IChartDataPoint> dataPoints =
                        chartDataSet.getDataPoints();

                for (IChartDataPoint dataPoint : dataPoints) {
                    allDataPoints.add(dataPoint);
                }
            }
        }

        // Sort the datapoints if a comparator is given
        if (cwaDescriptor.getDataPointComparator() != null) {
            // The comparator fixes the order of both the x values and every bar value, because
            // both are built by index over this one list. Without a comparator, points keep the
            // order of their sets.
            Collections.sort(allDataPoints,
                    cwaDescriptor.getDataPointComparator());
        }

        // Setup the X-Axis Label exactly once.
        if (isThumbnail()) {
            xAxis.getLabel().setVisible(false);
        } else {
            setAxisTitle(xAxis, cwaDescriptor.getXAxisTitle());
        }

        // Setup the X-Axis
        Object xDataSet = null; // Note: either a DateTimeDataSet or
        // TextDataSet

        // Axis type 0: date/time, 2: category
        if (cwaDescriptor.getXAxisType() == 0) {
            setupDateAndTimeAxis(xAxis, true); // Patterned DateTime axis
            // Type 0 requires every point to be an ITimeBasedChartDataPoint, or the cast throws
            // ClassCastException; timestamps are boxed as Long.
            Object[] xValues = new Object[allDataPoints.size()];

            for (int i = 0; i < xValues.length; i++) {
                xValues[i] =
                        new Long(((ITimeBasedChartDataPoint) allDataPoints
                                .get(i)).getTimeStamp());
            }

            xDataSet = createDateTimeDataSet(xValues);
            xAxis.getOrigin().setType(IntersectionType.VALUE_LITERAL);
        } else if (cwaDescriptor.getXAxisType() == 2) {
            // Text Axis
            setupTextAxis(xAxis, true);

            Object[] xValues = new Object[allDataPoints.size()];

            for (int i = 0; i < xValues.length; i++) {
                // Type 2 requires every point to be an ICategoryBasedChartDataPoint, or the cast
                // throws ClassCastException.
                xValues[i] =
                        ((ICategoryBasedChartDataPoint) allDataPoints
                                .get(i)).getCategoryName(ChartLocale.current());
            }

            xDataSet = createTextDataSet(xValues);
        }

        // Any x axis type other than 0 or 2 leaves xDataSet null, and then no x series is attached
        // below.
        xAxis.setCategoryAxis(true);

        //X-AXIS. Attach to X-Axis one Series group and one set of Series Definitions
        //attention the x axis must have one and exactly one series group
        if (allDataPoints.size() > 0 && xDataSet != null) {
            // Create a Series inside this Series Defintion, bind the
            // Data Set to this Series.
            Series xSeries = SeriesImpl.create();
            xSeries.setDataSet((DataSet) xDataSet);

            // Create a series Definition bound to the Series 
            SeriesDefinition xSeriesDefinition = createSeriesDefinition((int[][]) null);
            xSeriesDefinition.getSeries().add(xSeries);

            // Attach the Series Definition to the Axis 
            xAxis.getSeriesDefinitions().add(xSeriesDefinition);
        }

        //END X-AXIS
        //BEGIN Y-AXIS

        // Setup Y-Axis Label and type
        setAxisTitle(yAxis, cwaDescriptor.getYAxisTitle());

        //If the Y-Axis is numerical (axis type 1)
        if (cwaDescriptor.getYAxisType() == 1) {

            // Setup a Numerical Axis
            setupNumericalAxis(yAxis, false);

            // Setup Y-Axis Scale
            if ((autoscaleYAxis())) {
                // Autoscale
                //Auto Scale defaults do not fill up the height of the graph,
                //set the y min to 0 set the max to be 1.5 times the maximum value

                if (allDataPoints.size() == 0) {
                    setYAxisDefaults(yAxis);
                } else {
                    // Every value must be a non-null Number: a null throws NullPointerException
                    // and any other type throws ClassCastException. The first point seeds both
                    // extremes, which is why the empty list is handled first.
                    Number minValue =
                            (Number) allDataPoints.get(0).getValueObject();
                    Number maxValue =
                            (Number) allDataPoints.get(0).getValueObject();

                    for (int i = 0; i < allDataPoints.size(); i++) {
                        Number currentValue =
                                (Number) allDataPoints.get(i).getValueObject();

                        if (currentValue.doubleValue() < minValue.doubleValue()) {
                            minValue = currentValue;
                        }

                        if (currentValue.doubleValue() > maxValue.doubleValue()) {
                            maxValue = currentValue;
                        }
                    }

                    // The axis runs from 0 to 1.5 times the largest value. A maximum of 40 gives a
                    // buffer of 20 and an axis maximum of 60.
                    double buffer = 0.5 * maxValue.doubleValue();

                    double max = maxValue.doubleValue() + buffer;
                    double min = minValue.doubleValue() - buffer;

                    if (min < 0.0) {
                        min = 0.0;
                    }

                    yAxis.getScale().setMin(NumberDataElementImpl.create(0.0));
                    yAxis.getScale().setMax(NumberDataElementImpl.create(max));
                }
            } else {
                //If the range values were provided.
                if ((cwaDescriptor.getYAxisMinValue() instanceof Number)
                        && (cwaDescriptor.getYAxisMaxValue() instanceof Number)) {
                    // The range is applied only when both bounds are Numbers. Otherwise the scale
                    // keeps what setupNumericalAxis gave it, and an empty chart gets the defaults
                    // instead.
                    yAxis.getScale()
                            .setMin(NumberDataElementImpl.create(((Number) cwaDescriptor
                                    .getYAxisMinValue()).doubleValue()));

                    yAxis.getScale()
                            .setMax(NumberDataElementImpl.create(((Number) cwaDescriptor
                                    .getYAxisMaxValue()).doubleValue()));
                } else if (allDataPoints.size() == 0) {
                    // empty chart defaults               
                    setYAxisDefaults(yAxis);
                }
            }

            //First create list of all series and series definitions, if there's any
            ArrayList<int[]> allColors = new ArrayList<int[]>();
            ArrayList<BarSeries> allBarSeries = new ArrayList<BarSeries>();

            for (IChartData chartDataSet : chartDataSets) {
                if (chartDataSet != null) {
                    List<IChartDataPoint> dataPoints =
                            chartDataSet.getDataPoints();

                    // A set without points adds neither a bar series nor a color. This keeps
                    // allColors and allBarSeries the same length, so palette entry n goes with
                    // series n.
                    if (dataPoints.size() > 0) {
                        // yValues lines up index by index with allDataPoints. A slot holds this
                        // set's value where the point equals one of the set's own points, and null
                        // otherwise. Sets A {p1, p2} and B {p3} give A = [v1, v2, null] and B =
                        // [null, null, v3], so each column shows only the bar of its own set.
                        Object[] yValues = new Object[allDataPoints.size()];

                        for (int i = 0; i < allDataPoints.size(); i++) {
                            boolean dataPointInserted = false;

                            for (int j = 0; j < dataPoints.size(); j++) {
                                // Matching uses equals, so when two sets hold equal points, both
                                // fill the same slot and stack in that column.
                                if (allDataPoints.get(i)
                                        .equals(dataPoints.get(j))) {
                                    yValues[i] =
                                            dataPoints.get(j).getValueObject();
                                    dataPointInserted = true;
                                    break;
                                }
                            }
                            if (!dataPointInserted) {
                                yValues[i] = null;
                            }
                        }

                        NumberDataSet numberDataSet =
                                createNumberDataSet(yValues);
                        BarSeries barSeries = (BarSeries) BarSeriesImpl.create();
                        barSeries.setSeriesIdentifier(chartDataSet.getLabel());
                        barSeries.setDataSet(numberDataSet);
                        // Stacking places the series that share an x slot on top of each other
                        // instead of side by side.
                        barSeries.setStacked(true);
                        addTooltip(barSeries);

                        //generate colors array
                        allColors.add(chartDataSet.getColor());
                        allBarSeries.add(barSeries);
                    }
                }
            }

            int[][] colorPalette = new int[allColors.size()][];

            allColors.toArray(colorPalette);

            // Create the Series Definition holding the Bar series
            SeriesDefinition ySeriesDefinition =
                    createSeriesDefinition(colorPalette);

            // Add all bar series to the one definition
            for (BarSeries barSeries : allBarSeries) {
                ySeriesDefinition.getSeries().add(barSeries);
            }
            // Attach the seriesDefinition and the data set to the Y orthogonal axis
            yAxis.getSeriesDefinitions().add(ySeriesDefinition);

            // Setup the origin since the Y Axis plotting range now depends on the
            // data model 
            yAxis.getOrigin().setType(IntersectionType.VALUE_LITERAL);
        }
        // END Y-AXIS
    }

    @Override
    public Series createDataSeries(String label, ColorDefinition color,
            DataSet data) {
        return BarSeriesImpl.create();
    }

    @Override
    public String getId() {
        return CHART_ID;
    }

    @Override
    public String getButtonImage() {
        return IMAGE_DIR + BUTTON_IMAGE_FILE_NAME;
    }

    @Override
    public String getButtonSelectedImage() {
        return IMAGE_DIR + BUTTON_SELECTED_IMAGE_FILE_NAME;
    }

    @Override
    public int getSortWeight() {
        return SORT_WEIGHT;
    }

    @Override
    public String getTypeDisplayName(Locale locale) {
        return ChartStringFetcher.getString("STACKED_BAR_CHART_DISPLAY_LABEL",
                locale);
    }
}
