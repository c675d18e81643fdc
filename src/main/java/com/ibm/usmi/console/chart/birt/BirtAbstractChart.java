/*
 * Turns a BIRT chart model into an HTML image map, SVG or PNG, and supplies static helpers that
 * build BIRT data sets, palettes, number formats and tooltips from plain Java arrays. Subclasses
 * populate m_chart, through buildChart for the image map and beforehand for the stream outputs,
 * and setupChart sizes it and sets title, legend and dimension. Each generate method scales the
 * model's bounds to 72 dpi, builds a runtime model with a locale-aware context, stores it in
 * m_generatedChart and renders it to the chosen device. The class also registers itself with
 * renderers as the update notifier, answering each callback with null or doing nothing.
 */
package com.ibm.usmi.console.chart.birt;

import com.ibm.icu.util.ULocale;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.AbstractChart;
import com.ibm.usmi.console.chart.ChartLocale;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.device.IUpdateNotifier;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.factory.Generator;
import org.eclipse.birt.chart.factory.RunTimeContext;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.ActionValue;
import org.eclipse.birt.chart.model.attribute.Bounds;
import org.eclipse.birt.chart.model.attribute.ChartDimension;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.LineStyle;
import org.eclipse.birt.chart.model.attribute.NumberFormatSpecifier;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.attribute.impl.BoundsImpl;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.attribute.impl.NumberFormatSpecifierImpl;
import org.eclipse.birt.chart.model.attribute.impl.TooltipValueImpl;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.data.Action;
import org.eclipse.birt.chart.model.data.DateTimeDataSet;
import org.eclipse.birt.chart.model.data.NumberDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.TextDataSet;
import org.eclipse.birt.chart.model.data.Trigger;
import org.eclipse.birt.chart.model.data.impl.ActionImpl;
import org.eclipse.birt.chart.model.data.impl.DateTimeDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.NumberDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.SeriesDefinitionImpl;
import org.eclipse.birt.chart.model.data.impl.TextDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.TriggerImpl;
import org.eclipse.birt.chart.util.PluginSettings;

/**
 * Base class for charts rendered with BIRT.
 *
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
abstract public class BirtAbstractChart extends AbstractChart
implements IUpdateNotifier
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Twelve-hour pattern with seconds and an AM/PM marker, so a mid-afternoon time prints like
     * 3:05:09 PM.
     */
    public final static String TIME_FORMAT = "h:mm:ss a";
    public static String IMAGE_DIR = "/.ibmjsfres/usmi/core/resources/";

    /**
     * The design-time chart model
     */
    protected Chart m_chart = null;

    /**
     * Generated Chart model
     */
    protected Chart m_generatedChart;


    protected BirtAbstractChart()
    {
    }

    /**
     * The update-notifier callbacks in this class keep no context map, so every lookup, put and
     * remove returns null and regenerate and repaint requests do nothing.
     */
    public Object getContext(Object key)
    {
        return null;
    }


    public Chart getDesignTimeModel()
    {
        return m_chart;
    }

    public Chart getRunTimeModel()
    {
        return m_generatedChart;
    }

    public Object peerInstance()
    {
        return null;
    }

    public Object putContext(Object key, Object value)
    {
        return null;
    }

    public void regenerateChart()
    {
    }

    public Object removeContext(Object key)
    {
        return null;
    }

    public void repaintChart()
    {
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }


    @Override
    public String generateHtmlImageMap(String nameSpacePrefix,
                              String parentName,
                              String name)
    {
        try
        {
            // The subclass must fill m_chart here, before its block bounds are read a few lines
            // below.
            buildChart();
            BirtHtmlMapRenderer renderer = new
                BirtHtmlMapRenderer(nameSpacePrefix, parentName,
                                    name, getDataSets(), isThumbnail());
            // Registers this object so the renderer can call back through the notifier methods
            // above.
            renderer.setProperty(IDeviceRenderer.UPDATE_NOTIFIER, this);

            Bounds bo = m_chart.getBlock().getBounds();
            // set bounds of chart, scale going from display resolution to 72 dpi
            bo.scale(72d / renderer.getDisplayServer().getDpiResolution());

            Generator gr = Generator.instance();
            RunTimeContext rtc = new RunTimeContext();
            // to take care of RTL language
            Locale locale = ChartLocale.current();
            rtc.setULocale(ULocale.forLocale(locale));
            String language = locale.getLanguage();
            // Java reports Hebrew with the legacy code "iw", so both it and Arabic switch the
            // runtime context to right-to-left layout.
            if (language.equals("iw") || language.equals("ar"))
                rtc.setRightToLeft(true);

            GeneratedChartState gcs =  gr.build(renderer.getDisplayServer(),
                              m_chart,
                              bo, null, rtc);

            // Kept so callers can inspect the laid-out runtime chart after rendering.
            m_generatedChart = gcs.getChartModel();
            gr.render(renderer, gcs);

            return renderer.getHtmlImageMap();
        }
        catch (Throwable t)
        {
            // Any failure, a null model included, is logged at error level and swallowed, so
            // callers get an empty string rather than an exception.
            if (Log.logger.isEnabled(Level.ERROR)) Log.logger.trace(TraceType.EXIT, Level.ERROR, getClass(), "generateHtmlImageMap", t.getMessage(), t);
        }
        return "";
    }


    /**
     * Must leave m_chart holding a complete design-time model, normally finished with setupChart.
     */
    abstract protected void buildChart();

    /**
     * Unlike generateHtmlImageMap this does not call buildChart, so m_chart must be built first;
     * the SVG is written to the given stream, which is left open for the caller.
     */
    protected void generateSVG(OutputStream os)
    {
        try
        {
            PluginSettings ps = PluginSettings.instance();
            IDeviceRenderer renderer = ps.getDevice("dv.SVG");

            renderer.setProperty(IDeviceRenderer.UPDATE_NOTIFIER, this);
            // The output stream is handed to the device as its target, so the rendered SVG goes
            // straight into os.
            renderer.setProperty(IDeviceRenderer.FILE_IDENTIFIER, os);

            Bounds bo = m_chart.getBlock().getBounds();
            bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
            Generator gr = Generator.instance();
            RunTimeContext rtc = new RunTimeContext();
            // to take care of RTL language
            Locale locale = ChartLocale.current();
            rtc.setULocale(ULocale.forLocale(locale));
            String language = locale.getLanguage();
            if (language.equals("iw") || language.equals("ar"))
                rtc.setRightToLeft(true);

            GeneratedChartState gcs =  gr.build(renderer.getDisplayServer(),
                              m_chart,
                              bo, null, rtc);

            m_generatedChart = gcs.getChartModel();
            gr.render(renderer, gcs);
        }
        catch (Throwable t)
        {
            // Errors are logged and swallowed, so a caller cannot tell from the return whether
            // anything was written to the stream.
            if (Log.logger.isEnabled(Level.ERROR)) Log.logger.trace(TraceType.EXIT, Level.ERROR, getClass(), "generateSVG", t.getMessage(), t);
        }
    }


    /**
     * Same build-and-render sequence as generateSVG, but the PNG device is not given this object
     * as update notifier.
     */
    protected void generatePNG(OutputStream os)
    {
        try
        {
            PluginSettings ps = PluginSettings.instance();
            IDeviceRenderer renderer = ps.getDevice("dv.PNG");

            renderer.setProperty(IDeviceRenderer.FILE_IDENTIFIER, os);

            Bounds bo = m_chart.getBlock().getBounds();
            bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
            Generator gr = Generator.instance();
            RunTimeContext rtc = new RunTimeContext();
            // to take care of RTL language
            Locale locale = ChartLocale.current();
            rtc.setULocale(ULocale.forLocale(locale));
            String language = locale.getLanguage();
            if (language.equals("iw") || language.equals("ar"))
                rtc.setRightToLeft(true);

            GeneratedChartState gcs =  gr.build(renderer.getDisplayServer(),
                              m_chart,
                              bo, null, rtc);

            m_generatedChart = gcs.getChartModel();
            gr.render(renderer, gcs);
        }
        catch (Throwable t)
        {
            if (Log.logger.isEnabled(Level.ERROR)) Log.logger.trace(TraceType.EXIT, Level.ERROR, getClass(), "generatePNG", t.getMessage(), t);
        }
    }

    /**
     * Does nothing when m_chart is null; otherwise it places the chart at the origin with the
     * component's width and height.
     */
    protected void setupChart()
    {
        if (m_chart != null)
        {
            double height = getHeight();
            double width = getWidth();
            m_chart.getBlock().setBounds(BoundsImpl.create(0, 0, width, height));
            String chartTitle = getChartDescriptor().getTitle();
            // The title is shown only when it has non-whitespace text and the subclass allows
            // titles; a title of "  " is hidden.
            if (chartTitle != null && chartTitle.trim().length() > 0 && displayChartTitle())
            {
                m_chart.getTitle().setVisible(true);
                m_chart.getTitle().getLabel().getCaption().setValue(chartTitle);
            }
            else
                m_chart.getTitle().setVisible(false);
            m_chart.getLegend().setVisible(displayLegend());
            // A visible legend gets a solid outline and 5-unit insets on all four sides.
            if (displayLegend())
            {
                m_chart.getLegend().getClientArea().getOutline().setVisible(true);
                m_chart.getLegend().getClientArea().getOutline().setStyle(LineStyle.SOLID_LITERAL);
                m_chart.getLegend().getClientArea().getInsets().set(5, 5, 5, 5);
            }
            // Runs last, so subclasses overriding setDimension see a model whose bounds, title and
            // legend are already set.
            setDimension();
        }
    }

    protected void setDimension()
    {
        // Thumbnails stay flat; full-size charts get the depth effect.
        if (isThumbnail())
            m_chart.setDimension(ChartDimension.TWO_DIMENSIONAL_LITERAL);
        else
            m_chart.setDimension(ChartDimension.TWO_DIMENSIONAL_WITH_DEPTH_LITERAL);
    }

    /**
     * Result length always matches the input; Numbers are taken as epoch milliseconds, Dates and
     * Calendars are converted, and null or other values leave 0 in their slot.
     */
    public static DateTimeDataSet createDateTimeDataSet(Object [] oValues)
    {
        long [] lValues = null;

        if (oValues == null)
            lValues = new long[0];
        else
        {
            lValues = new long[oValues.length];

            for (int i = 0; i < lValues.length; i++)
            {
                Object oValue = oValues[i];
                // For example {5000L, null, new Date(0)} yields {5000, 0, 0}.
                if (oValue instanceof Number)
                    lValues[i] = ((Number)oValue).longValue();
                else if (oValue instanceof Date) {
                    lValues[i] = ((Date)oValue).getTime();
                }
                else if (oValue instanceof Calendar)
                    lValues[i] = ((Calendar)oValue).getTimeInMillis();
            }
        }

        return DateTimeDataSetImpl.create(lValues);


    }

    public static TextDataSet createTextDataSet(Object [] oValues)
    {
        // Trace output from this helper is labelled with this name string.
        String methodName = "buildChart";
        if (Log.logger.isEnabled(Level.FINER)) {
            // A null input is traced as the text "null" instead of a length.
            String inLen = (null == oValues) ?
                    "" + (Object[])null : "" + oValues.length;
            Log.logger.trace(TraceType.ENTER, Level.FINER, BirtAbstractChart.class, methodName,
                    " oValuesLen:=" + inLen);
        }
        String [] sValues = null;

        if (oValues == null)
        {
            sValues = new String[0];
        }
        else
        {
            List<String> sValuesList = new ArrayList<String>();
            // Null entries are dropped rather than kept, so {"a", null, "b"} becomes {"a", "b"}
            // and the result can be shorter than the input, unlike the date and number helpers.
            for (Object curr : oValues) {
                if (null == curr) {
                    if (Log.logger.isEnabled(Level.FINEST)) {
                        Log.logger.trace(TraceType.NOTE, Level.FINEST,
                                BirtAbstractChart.class, methodName,
                                "found null on input array!");
                    }
                } else
                    sValuesList.add(curr.toString());
            }
            sValues = new String[sValuesList.size()];
            sValuesList.toArray(sValues);
        }

        TextDataSet result = TextDataSetImpl.create(sValues);
        if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger.trace(TraceType.EXIT, Level.FINER,
                    BirtAbstractChart.class, methodName,
                    " result:=" + result);
        }
        return result;
    }

    /**
     * Keeps input length and null positions, so {1, null, 2.5} becomes {1.0, null, 2.5}; a
     * non-Number element throws ClassCastException.
     */
    public static NumberDataSet createNumberDataSet(Object [] oValues)
    {
        Double [] dValues = null;

        if (oValues == null)
            dValues = new Double[0];
        else
        {
            dValues = new Double[oValues.length];

            for (int i = 0; i < dValues.length; i++)
                if (oValues[i] != null)
                    dValues[i] = ((Number)oValues[i]).doubleValue();
                else
                    dValues[i] = null;

        }

        return NumberDataSetImpl.create(dValues);
    }

    /**
     * Each row must hold at least three ints read as red, green and blue; a null array or shorter
     * row throws.
     */
    public static ArrayList createColorPalette(int[][] colors)
    {
        ArrayList<ColorDefinition> palette = new ArrayList<ColorDefinition>();
        for (int i = 0; i < colors.length; i++)
            palette.add(ColorDefinitionImpl.create(colors[i][0], colors[i][1], colors[i][2]));
        return palette;
    }

    /**
     * A null or empty array keeps the default palette of the series definition; otherwise its
     * entries are replaced in row order by the given RGB colours.
     */
    public static SeriesDefinition createSeriesDefinition(int[][] colors)
    {
        SeriesDefinition sd =  SeriesDefinitionImpl.create();

        if (colors != null && colors.length > 0)
        {
            ArrayList<ColorDefinition> palette = new ArrayList<ColorDefinition>();
            for (int i = 0; i < colors.length; i++)
                palette.add(ColorDefinitionImpl.create(colors[i][0], colors[i][1], colors[i][2]));
            sd.getSeriesPalette().getEntries().clear();
            sd.getSeriesPalette().getEntries().addAll(palette);
        }

        return sd;
    }

    /**
     * Zero fraction digits make values display without decimals, for example 42.0 as 42.
     */
    public static NumberFormatSpecifier createNumberFormatSpecifier()
    {
        NumberFormatSpecifier nfs = NumberFormatSpecifierImpl.create();
        nfs.setFractionDigits(0);
        return nfs;
    }

    /**
     * Appends a mouse-over trigger that shows a tooltip; calling it twice on the same series adds
     * two triggers.
     */
    public static void addTooltip(Series series)
    {
        ActionValue actionValue = TooltipValueImpl.create(0, null);
        Action action = ActionImpl.create(ActionType.SHOW_TOOLTIP_LITERAL, actionValue);
        Trigger trigger = TriggerImpl.create(TriggerCondition.ONMOUSEOVER_LITERAL, action);
        series.getTriggers().add(trigger);
    }

}
