package com.ibm.usmi.console.chart.birt;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.ChartStringFetcher;
import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataPoint;

import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import org.eclipse.birt.chart.model.ChartWithoutAxes;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.LegendItemType;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.NumberDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.TextDataSet;
import org.eclipse.birt.chart.model.impl.ChartWithoutAxesImpl;
import org.eclipse.birt.chart.model.type.PieSeries;
import org.eclipse.birt.chart.model.type.impl.PieSeriesImpl;

/**
 * A Pie chart without axes supporting category based data points.
 * <p>Note that a pie chart is similar to a bar chart or a line chart
 * in that fact that it groups multiple chart data objects into a single chart.
 * The difference is, however, that the entries are not plotted against the x-axis
 * and y-axis, but are plotted in relation to each other in complete circle, representing their percentage of the total.</p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class BirtPieChart extends BirtAbstractChart {
    public static String CHART_ID = BirtPieChart.class.getName();

    private static int      SORT_WEIGHT                    = 20;
    private static String   BUTTON_IMAGE_FILE_NAME         = "tb_piechart_24.gif";
    private static String   BUTTON_SELECTED_IMAGE_FILE_NAME =
            "tb_piechart_selected_24.gif";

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
        String methodName = "buildChart";

        if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger.trace(TraceType.ENTER, Level.FINER, this.getClass(),
                    methodName, "");
        }

        List<IChartData> chartDataSets = getDataSets();

        m_chart = ChartWithoutAxesImpl.create();
        setupChart();

        // Set legend to use series labels as context for the entries
        m_chart.getLegend().setItemType(LegendItemType.CATEGORIES_LITERAL);

        int dataSetCount = chartDataSets.size();

        // datapointCount counts data sets with at least one point, not the points themselves, so
        // each non-empty set becomes exactly one slice. Null sets and sets with a null or empty
        // point list are skipped.
        int datapointCount = 0;

        // First do a clean up over the chart data sets to only count those
        // data points that are actually containing data
        for (int i = 0; i < dataSetCount; ++i) {
            IChartData chartData = chartDataSets.get(i);

            if ((chartData != null)
                    && (chartData.getDataPoints() != null)
                    && (chartData.getDataPoints().size() > 0)) {
                datapointCount++;
            }
        }

        Object[] categories = new Object[datapointCount];
        Object[] values = new Object[datapointCount];
        int[][] colors = new int[datapointCount][]; // each object contains the red, green, and 
         // blue values

        if (Log.logger.isEnabled(Level.FINEST)) {
            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                    methodName, "dataSetCount:=" + dataSetCount
                            + " datapointCount:=" + datapointCount);
        }
        if (datapointCount > 0) {
            boolean isPercent = false;

            /* there is at least one slice */
            categories = new Object[datapointCount]; // count the number of "slices" in the pie
            values = new Object[datapointCount];
            colors = new int[datapointCount][]; // each object contains the red, green, and 
             // blue values

            int i = 0, scanned = 0;

            // i advances only for non-empty sets, so it ends at the datapointCount from the first
            // pass and the three arrays fill without gaps. scanned walks every set, including the
            // skipped ones.
            while (i < datapointCount && (scanned < chartDataSets.size())) {
                IChartData chartData = chartDataSets.get(scanned);

                if (chartData != null) {
                    List<IChartDataPoint> dataPoints = chartData.getDataPoints();

                    if ((dataPoints != null) && (dataPoints.size() > 0)) {
                        // Only the first point of each set becomes its slice. That point must be
                        // an ICategoryBasedChartDataPoint, or the cast throws ClassCastException.
                        IChartDataPoint dataPoint =
                                chartData.getDataPoints().get(0);
                        ICategoryBasedChartDataPoint categoryDataPoint =
                                (ICategoryBasedChartDataPoint) dataPoint;

                        categories[i] =
                                categoryDataPoint.getCategoryName(ChartLocale.current());
                        values[i] = dataPoint.getValueObject();
                        colors[i] = chartData.getColor();
                        // A null category, value or color is only logged; the slice is still kept
                        // in the arrays.
                        if (null == categories[i]
                                || null == values[i]
                                || null == colors[i]) {
                            if (Log.logger.isEnabled(Level.WARNING)) {
                                Log.logger.trace(
                                        TraceType.NOTE,
                                        Level.WARNING,
                                        this.getClass(),
                                        methodName,
                                        " dataPoint:=" + dataPoint
                                                + " chartData:=" + chartData); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                        }
                        // we need to dig down the custom propeties of the data entries to 
                        // determine if the user specified a number or a percentage
                        String tooltip = dataPoint.getTooltip();

                        // A single tooltip containing "%" marks the whole chart as percentage
                        // data.
                        if (tooltip != null && tooltip.contains("%")) {
                            isPercent = true;
                        }
                        i++;
                    }
                }
                scanned++;
            }

            // totalValue ends up as the first positive numeric value, not a sum. When no value is
            // positive it is the last numeric value, or 0.0 when no value is a Number. For values
            // 0, 5, 3 it is 5; for 0, 0 it is 0.0.
            double totalValue = 0.0;

            for (int j = 0; j < values.length; j++) {
                if (values[j] instanceof Number) {
                    totalValue = ((Number) values[j]).doubleValue();
                }
                if (totalValue > 0.0) {
                    break;
                }
            }

            // The pie chart just can't handle the case where every value is zero; 
            // instead, we add a white slice labelled "No Data" so that one can tell 
            // that there is no user data.
            if (totalValue == 0.0) {
                // One extra entry for the "No Data" slice
                Object[] tempCategories = new Object[datapointCount + 1];
                Object[] tempValues = new Object[datapointCount + 1];
                int[][] tempColors = new int[datapointCount + 1][];

                for (int k = 0; k < datapointCount; k++) {
                    tempCategories[k] = categories[k];
                    tempValues[k] = values[k];
                    tempColors[k] = colors[k];
                }
                String label =
                        ChartStringFetcher.getString("NO_DATA_LABEL",
                                ChartLocale.current());

                if (null == label && Log.logger.isEnabled(Level.WARNING)) {
                    Log.logger.trace(TraceType.NOTE, Level.WARNING,
                            this.getClass(), methodName,
                            "label not found for totalValue equal zero, locale:="
                                    + ChartLocale.current());

                }
                // The label is null when the string is not found. The slice is still added with a
                // null category, and only the warning above records it.
                tempCategories[tempCategories.length - 1] = label;
                // The zero slices stay in place and this slice gets value 1, so it fills the whole
                // circle; values 0, 0 become 0, 0, 1.
                tempValues[tempValues.length - 1] = new Integer(1);
                ColorDefinition white = ColorDefinitionImpl.WHITE();

                tempColors[tempColors.length - 1] =
                        new int[] {white.getRed(), white.getBlue(),
                                white.getGreen()};
                categories = tempCategories;
                values = tempValues;
                colors = tempColors;
            } else if (datapointCount == 1 && isPercent && totalValue < 100.0) {
                // normalize to 100% 
                double unusedValue = 100.0 - totalValue;

                // Reached only with a single slice whose tooltip holds "%" and whose value is
                // below 100. A second, unnamed white slice of 100 minus that value fills the rest,
                // so 70 becomes 70 plus a slice of 30.
                Object[] tempCategories = new Object[2];
                Object[] tempValues = new Object[2];
                int[][] tempColors = new int[2][];

                tempCategories[0] = categories[0];
                tempCategories[1] = "";
                tempValues[0] = values[0];
                tempValues[1] = unusedValue;
                tempColors[0] = colors[0];

                ColorDefinition white = ColorDefinitionImpl.WHITE();

                //must assign new array (to avoid overwriting existing array) 
                tempColors[1] =
                        new int[] {white.getRed(), white.getBlue(),
                                white.getGreen()};
                categories = tempCategories;
                values = tempValues;
                colors = tempColors;
            }
        } else { // no slice has any  value assigned
            String label =
                    ChartStringFetcher.getString("NO_DATA_LABEL",
                            ChartLocale.current());

            if (null == label && Log.logger.isEnabled(Level.WARNING)) {
                Log.logger.trace(TraceType.NOTE, Level.WARNING,
                        this.getClass(), methodName,
                        "label not found for datapointCount less or equal than zero, locale:="
                                + ChartLocale.current());

            }
            // With no non-empty set, the chart shows one white slice of value 1 under the no-data
            // label, which may be null.
            categories = new Object[] {label};

            // values add list
            values = new Object[] {new Integer(1)};
            // colors add list
            ColorDefinition white = ColorDefinitionImpl.WHITE();

            colors = new int[][] {new int[] {white.getRed(), white.getBlue(),
                    white.getGreen()}};
        }
        TextDataSet categoriesDataSet = createTextDataSet(categories);
        NumberDataSet valuesDataSet = createNumberDataSet(values);

        Series categorySeries = SeriesImpl.create();

        categorySeries.setDataSet(categoriesDataSet);

        // The slice colors go to the definition of the category series; the nested pie definition
        // below gets no palette.
        SeriesDefinition sd = createSeriesDefinition(colors);

        sd.getSeries().add(categorySeries);

        PieSeries pieSeries = (PieSeries) PieSeriesImpl.create();

        pieSeries.setDataSet(valuesDataSet);
        pieSeries.setExplosion(0);
        // Slice labels are hidden; the legend, set to categories above, names the slices instead.
        pieSeries.getLabel().setVisible(false);
        pieSeries.setSliceOutline(ColorDefinitionImpl.BLACK());

        addTooltip(pieSeries);

        SeriesDefinition pieSd = createSeriesDefinition((int[][]) null);

        pieSd.getSeries().add(pieSeries);
        sd.getSeriesDefinitions().add(pieSd);

        ((ChartWithoutAxes) m_chart).getSeriesDefinitions().add(sd);

        if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger.trace(TraceType.EXIT, Level.FINER, this.getClass(),
                    methodName, "");
        }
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
        return ChartStringFetcher.getString("PIE_CHART_DISPLAY_LABEL", locale);
    }
}
