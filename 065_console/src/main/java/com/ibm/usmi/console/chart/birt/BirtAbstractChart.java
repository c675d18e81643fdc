/*
 * Provides the shared BIRT plumbing for the console's charts: subclasses fill m_chart in
 * buildChart, setupChart applies size, title, legend and depth, and one of three render paths
 * (HTML image map, SVG, PNG) builds a runtime model from it and draws it. Each render path scales
 * the design bounds to points, sets the current locale and a right-to-left flag, stores the built
 * model in m_generatedChart, and logs and swallows any error. The class also acts as BIRT's update
 * notifier, handing back the two models while ignoring context and repaint requests. Static
 * helpers turn plain object arrays and RGB tables into BIRT data sets, palettes, series
 * definitions, number formats and tooltips.
 */
package com.ibm.usmi.console.chart.birt;

import com.ibm.icu.util.ULocale;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.chart.AbstractChart;
import com.ibm.usmi.console.chart.ChartLocale;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * Base class used by all the BIRT implementations for providing common functionality to all charts.
 */
public abstract class BirtAbstractChart extends AbstractChart implements IUpdateNotifier {
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";
	
	/**
	 * Pattern with a 12-hour clock, seconds and an AM/PM marker, for example 3:05:09 PM.
	 */
	public static final String TIME_FORMAT = "h:mm:ss a";
	
	/**
	 * Prefix that subclasses join to their button image file names; it is a mutable static, so
	 * changing it affects every chart.
	 */
	public static String IMAGE_DIR = "/.ibmjsfres/usmi/core/resources/"; 

	/**
	 * Design-time model, null until a subclass's buildChart fills it; setupChart does nothing
	 * while it is null.
	 */
	protected Chart m_chart = null;
	
	// Actual BIRT representation for the chart.
	protected Chart m_generatedChart;
	
	protected BirtAbstractChart() {
		super();
	}
	
	/*
	 * Notifications from BIRT when the chart is being regenerated.
	 * Right now we do nothing with these.
	 */
	public Object getContext(Object key) {
		return null;
	}

	public Chart getDesignTimeModel() {
		return m_chart;
	}

	/**
	 * Holds the model from the most recent successful build in one of the render paths, and is
	 * null before any has run.
	 */
	public Chart getRunTimeModel() {
		return m_generatedChart;
	}

	public Object peerInstance() {
		return null;
	}

	public Object putContext(Object key, Object value) {
		return null;
	}

	public void regenerateChart() {		
	}

	public Object removeContext(Object key) {
		return null;
	}

	public void repaintChart() {
	}
	
	@Override
	public boolean isHidden() {
		return false;
	}
	
	/**
	 * Generates the html image map used for drill down links
	 * @param nameSpacePrefix namespace prefix
	 * @param parentName parent chart
	 * @param name  name of the id passed in
	 * @return image map string
	 */
	public String generateHtmlImageMap(String nameSpacePrefix, String parentName, String name) {
		String s = "";
		try {
			// Builds the design model here so m_chart exists before its bounds are read, whereas
			// the SVG and PNG paths expect the caller to have built it.
			buildChart();
			// The map renderer receives the namespace, names, data sets and thumbnail flag, and
			// its getHtmlImageMap later supplies the result.
			BirtHtmlMapRenderer renderer = new BirtHtmlMapRenderer(nameSpacePrefix, parentName, name, getDataSets(), isThumbnail());
			Bounds bo = m_chart.getBlock().getBounds();
			// Converts to points by multiplying by 72 over the display DPI: at 96 DPI the factor
			// is 0.75, so a 400 by 300 block becomes 300 by 225.
			bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
	
			// Build the model which describes the chart.
			Generator gr = Generator.instance();
			RunTimeContext rtc = new RunTimeContext( );
			Locale locale = ChartLocale.current();
			rtc.setULocale( ULocale.forLocale( locale ) );
			
			String language = locale.getLanguage();
			// Language codes iw and ar (the legacy code for Hebrew, and Arabic) switch the chart
			// to right-to-left layout; every other language keeps the default direction.
			if (language.equals("iw") || language.equals("ar")) {
				rtc.setRightToLeft(true);
			}
			GeneratedChartState gcs = gr.build(renderer.getDisplayServer(), m_chart, bo, null, rtc );
			// Kept so getRunTimeModel can return the model that was actually drawn.
			m_generatedChart = gcs.getChartModel();
			
			// Do the actual render processing.
			gr.render(renderer, gcs);

			// Read only after render has run over this renderer.
			s = renderer.getHtmlImageMap();
			
		} catch (Throwable t) {
			// Any Throwable is logged when ERROR tracing is enabled, and the method then returns
			// the empty string instead of throwing.
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.EXIT, Level.ERROR, this.getClass(), "generateHtmlImageMap", t.getMessage(), t);
			}
		}

		return s;
	}
	
	/**
	 * Subclasses fill m_chart here; generateHtmlImageMap calls it itself, and the subclasses'
	 * generate methods call it before generateSVG or generatePNG.
	 */
	protected abstract void buildChart();
	
	/**
	 * Generates the chart SVG into the <code>OutputStream</code> provided. It is assumed
	 * that all processing has been done to layout the chart prior to this call.
	 * 
	 * @param os
	 */
	protected void generateSVG(OutputStream os) {
		try {
			PluginSettings ps = PluginSettings.instance();
			// Looks up the SVG device by its registered id; the file identifier property sends its
			// output to os.
			IDeviceRenderer renderer = ps.getDevice("dv.SVG");
			// Passes this chart to the device as its component, which the PNG path does not do.
			renderer.setProperty("device.component", this);
			renderer.setProperty("device.file.identifier", os);
			Bounds bo = m_chart.getBlock().getBounds();
			bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
	
			// Build the model which describes the chart.
			Generator gr = Generator.instance();
			RunTimeContext rtc = new RunTimeContext( );
			Locale locale = ChartLocale.current();
			rtc.setULocale( ULocale.forLocale( locale ) );
			
			String language = locale.getLanguage();
			if (language.equals("iw") || language.equals("ar")) {
				rtc.setRightToLeft(true);
			}
			GeneratedChartState gcs = gr.build(renderer.getDisplayServer(), m_chart, bo, null, rtc );
			m_generatedChart = gcs.getChartModel();
	
			// Do the actual render processing.
			gr.render(renderer, gcs);
		} catch (Throwable t) {
			// Failures are logged and swallowed, so os may hold partial output or none.
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.EXIT, Level.ERROR, this.getClass(), "generateSVG", t.getMessage(), t);
			}
		}
	}
	
	/**
	 * Generates the chart PNG into the <code>OutputStream</code> provided. It is assumed
	 * that all processing has been done to layout the chart prior to this call.
	 * 
	 * @param os
	 */
	protected void generatePNG(OutputStream os) {
		try {
			PluginSettings ps = PluginSettings.instance();
			// Uses the PNG device with the same scale, locale, build and render sequence as the
			// SVG path.
			IDeviceRenderer renderer = ps.getDevice("dv.PNG");
			renderer.setProperty("device.file.identifier", os);
			Bounds bo = m_chart.getBlock().getBounds();
			bo.scale(72d / renderer.getDisplayServer().getDpiResolution());
	
			// Build the model which describes the chart.
			Generator gr = Generator.instance();
			RunTimeContext rtc = new RunTimeContext( );
			Locale locale = ChartLocale.current();
			rtc.setULocale( ULocale.forLocale( locale ) );
			
			String language = locale.getLanguage();
			if (language.equals("iw") || language.equals("ar")) {
				rtc.setRightToLeft(true);
			}
			GeneratedChartState gcs = gr.build(renderer.getDisplayServer(), m_chart, bo, null, rtc );
			m_generatedChart = gcs.getChartModel();
	
			// Do the actual render processing.
			gr.render(renderer, gcs);
		} catch (Throwable t) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.EXIT, Level.ERROR, this.getClass(), "generatePNG", t.getMessage(), t);
			}
		}
	}

	protected void setupChart() {
		if(m_chart != null) {
			double height = getHeight();
			double width = getWidth();
			
			// The block starts at the origin and spans the full width and height; the render paths
			// later scale these bounds.
			m_chart.getBlock().setBounds(BoundsImpl.create(0, 0, width, height));
			
			String chartTitle = getChartDescriptor().getTitle();
			// The title is shown only when it is non-blank after trimming and displayChartTitle
			// allows it, so a title of only spaces stays hidden.
			if(chartTitle != null && chartTitle.trim().length() > 0 && displayChartTitle()) {
				m_chart.getTitle().setVisible(true);
				m_chart.getTitle().getLabel().getCaption().setValue(chartTitle);
			} else {
				m_chart.getTitle().setVisible(false);
			}
		
			m_chart.getLegend().setVisible(displayLegend());
			// A visible legend gets a solid outline and insets of 5 on all four sides.
			if(displayLegend()) {
				m_chart.getLegend().getClientArea().getOutline().setVisible(true);
				m_chart.getLegend().getClientArea().getOutline().setStyle(LineStyle.SOLID_LITERAL);
				m_chart.getLegend().getClientArea().getInsets().set(5, 5, 5, 5);
			}			
			
			setDimension();
		}
	}
	
	protected void setDimension() {
		// Thumbnails are drawn flat, and full-size charts are drawn two-dimensional with depth.
		if(isThumbnail() == true) {
			m_chart.setDimension(ChartDimension.TWO_DIMENSIONAL_LITERAL);
		} else {			
			m_chart.setDimension(ChartDimension.TWO_DIMENSIONAL_WITH_DEPTH_LITERAL);
		}
	}
		
	/**
	 * Converts each element to epoch milliseconds: a Number via longValue, a Date via getTime, a
	 * Calendar via getTimeInMillis. A null or any other type leaves 0 in that slot, a null array
	 * gives an empty set, and a Double 1.9 becomes 1.
	 */
	public static DateTimeDataSet createDateTimeDataSet(Object[] oValues)
	{
		long[] lValues = null;

		if (oValues == null) {
			lValues = new long[0];
		} else {
			lValues = new long[oValues.length];
			
			for (int i = 0; i < lValues.length; i++) {
				Object oValue = oValues[i];

				if (oValue instanceof Number) {
					lValues[i] = ((Number)oValue).longValue();
				} else if (oValue instanceof Date) {
					lValues[i] = ((Date)oValue).getTime();
				} else if (oValue instanceof Calendar) {
					lValues[i] = ((Calendar)oValue).getTimeInMillis();
				}
			}
		}

		return DateTimeDataSetImpl.create(lValues);
	}

	/**
	 * Each element becomes its toString value, and a null element stays null. A null array gives an empty data set.
	 */
	public static TextDataSet createTextDataSet(Object[] oValues)
	{
		String[] sValues = null;

		if (oValues == null) {
			sValues = new String[0];
		} else {
			sValues = new String[oValues.length];
			
			for (int i = 0; i < sValues.length; i++) {
				sValues[i] = oValues[i] == null ? null : oValues[i].toString();
			}
		}

		return TextDataSetImpl.create((String[])sValues);
	}

	/**
	 * Keeps null elements as gaps and turns the others into Doubles, so an Integer 5 becomes 5.0;
	 * a non-null element that is not a Number throws ClassCastException, and a null array gives an
	 * empty set.
	 */
	public static NumberDataSet createNumberDataSet(Object[] oValues)
	{
		Double[] dValues = null;
		
		if (oValues == null) {
			dValues = new Double[0];
		} else {
			dValues = new Double[oValues.length];

			for (int i = 0; i < dValues.length; i++) {
				if (oValues[i] != null)
					dValues[i] = ((Number)oValues[i]).doubleValue();
				else dValues[i] = null;
			}	
		}

		return NumberDataSetImpl.create(dValues);
	}

	/**
	 * Makes one color per row from its first three ints as red, green and blue; colors must not be
	 * null and each row needs at least three entries.
	 */
	public static ArrayList createColorPalette(int[][] colors)
	{
		ArrayList<ColorDefinition> palette = new ArrayList<ColorDefinition>();
		
		for (int i = 0; i < colors.length; i++)
			palette.add(ColorDefinitionImpl.create(colors[i][0], colors[i][1], colors[i][2]));
		
		return palette;
	}
	
	public static SeriesDefinition createSeriesDefinition(int[][] colors)
	{
		SeriesDefinition sd = SeriesDefinitionImpl.create();
		
		// A null or empty table keeps the default palette; otherwise the default entries are
		// replaced by the given colors in row order.
		if (colors != null && colors.length > 0) {
			ArrayList<ColorDefinition> palette = new ArrayList<ColorDefinition>();
			
			for (int i = 0; i < colors.length; i++)
				palette.add(ColorDefinitionImpl.create(colors[i][0], colors[i][1], colors[i][2]));
			
			sd.getSeriesPalette().getEntries().clear();
			sd.getSeriesPalette().getEntries().addAll(palette);
		}
		
		return sd;
	}
	
	public static NumberFormatSpecifier createNumberFormatSpecifier()
	{
		NumberFormatSpecifier nfs = NumberFormatSpecifierImpl.create();
		// Zero fraction digits, so values are shown as whole numbers.
		nfs.setFractionDigits(0);
		return nfs;
	}
	
	public static void addTooltip(Series series)
	{		
		// Tooltip with delay 0 and no text of its own.
		ActionValue actionValue = TooltipValueImpl.create(0, null);
		Action action = ActionImpl.create(ActionType.SHOW_TOOLTIP_LITERAL, actionValue);
		Trigger trigger = TriggerImpl.create(TriggerCondition.ONMOUSEOVER_LITERAL, action);
		// Triggers are appended, not replaced, so calling this twice on one series adds two
		// tooltip triggers.
		series.getTriggers().add(trigger);
	}
}
