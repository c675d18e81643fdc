/*
 * Renders a chart as an embed element whose src points to a chart-generation path keyed by this
 * component's client id, and builds the chart's SVG from the component's attributes and series
 * children. encodeBegin writes the element and stores the component in the session map under that
 * client id. getSVGXML turns the component into a Chart model with createModel and serializes the
 * generated SVG document. createModel makes numbered categories from the xValues binding, and a
 * data set from each series child with y values paired to categories by position. It then applies
 * the type, size, title bar, axes, chart area and legend settings.
 */
package com.ibm.mc.wparmgt.ui.faces.svg.svggraph;

import com.ibm.etools.svgwidgets.SVGGenerator;
import com.ibm.etools.svgwidgets.SVGGeneratorException;
import com.ibm.etools.svgwidgets.input.Axes;
import com.ibm.etools.svgwidgets.input.AxisDefinition;
import com.ibm.etools.svgwidgets.input.CategoricalData;
import com.ibm.etools.svgwidgets.input.Categories;
import com.ibm.etools.svgwidgets.input.Category;
import com.ibm.etools.svgwidgets.input.Chart;
import com.ibm.etools.svgwidgets.input.ChartArea;
import com.ibm.etools.svgwidgets.input.Configuration;
import com.ibm.etools.svgwidgets.input.Data;
import com.ibm.etools.svgwidgets.input.DataSet;
import com.ibm.etools.svgwidgets.input.DataSets;
import com.ibm.etools.svgwidgets.input.InputFactory;
import com.ibm.etools.svgwidgets.input.Legend;
import com.ibm.etools.svgwidgets.input.Size;
import com.ibm.etools.svgwidgets.input.TitleBar;
import com.ibm.mc.wparmgt.ui.faces.svg.SVGComponentsConstants;
import com.ibm.mc.wparmgt.ui.faces.svg.svgseries.UISVGSeries;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

import org.w3c.dom.Document;

/**
* UISVGGraph is the UI component responsible for rendering and delegating access to the model.
			
*/

public class UISVGGraph extends UIOutput {

	public UISVGGraph() {
		super();
		// Avoid delegating to external renderer.
		setRendererType(null);
	}

	/**
	 * Override the encodeBegin method to perform custom Rendering using
	 * ResponseWriter
	 */
	public void encodeBegin(FacesContext pContext) throws IOException {
		ResponseWriter writer = pContext.getResponseWriter();
		String clientId = getClientId(pContext);
		// The svg url is composed of the url to the callback class and the
		// clientId of the component.
		writer.startElement(SVGComponentsConstants.EMBED, this);
		
		renderAttributes(writer);
		writer.endElement(SVGComponentsConstants.EMBED);
       //place the component in scope.
		Map appMap = pContext.getExternalContext().getSessionMap();
 		// The session outlives this response, so the entry remains available to later requests
 		// that carry the same client id in the embed src. Another component with the same client
 		// id would replace the entry.
 		appMap.put(clientId, this);

	}

	private void renderAttributes(ResponseWriter pWriter) throws IOException {
		
		String clientId = getClientId(FacesContext.getCurrentInstance());
		// For example, client id "form1:graph" gives src
		// "faces/svg-generator?clientId=form1:graph". The id is appended as is, and the path is
		// relative to the current page.
		String src = new StringBuffer(SVGComponentsConstants.CALL_BACK_URL)
		.append('?').append(SVGComponentsConstants.CLIENT_ID).append('=').append(clientId).toString();
		pWriter.writeAttribute(SVGComponentsConstants.SRC, src,	SVGComponentsConstants.SRC);
		
		// Only attributes present in the attribute map are written. The src built above is written
		// every time.
		String type = (String) getAttributes().get(SVGComponentsConstants.TYPE);
		if (type != null) {
			pWriter.writeAttribute(SVGComponentsConstants.TYPE, type,
					SVGComponentsConstants.TYPE);
		}
		String width = (String) getAttributes().get(SVGComponentsConstants.WIDTH);
		if (width != null) {
			pWriter.writeAttribute(SVGComponentsConstants.WIDTH, width,
					SVGComponentsConstants.WIDTH);
		}
		String height = (String) getAttributes().get(SVGComponentsConstants.HEIGHT);
		if (height != null) {
			pWriter.writeAttribute(SVGComponentsConstants.HEIGHT, height,
					SVGComponentsConstants.HEIGHT);
		}
		String params = (String) getAttributes().get(SVGComponentsConstants.PARAMS);
		if (params != null) {
			// params is written with writeURIAttribute rather than writeAttribute, so the response
			// writer applies its URI handling to it.
			pWriter.writeURIAttribute(SVGComponentsConstants.PARAMS, params,
					SVGComponentsConstants.PARAMS);
		}
		String title = (String) getAttributes().get(SVGComponentsConstants.TITLE);
		if (title != null) {
			pWriter.writeAttribute(SVGComponentsConstants.TITLE, title,
					SVGComponentsConstants.TITLE);
		}
	}
	
	
	/**
	 * Returns the serialized SVG text. It returns null when the generator throws
	 * SVGGeneratorException, after printing the stack trace, or when no chart is built. Runtime
	 * exceptions thrown inside createModel, such as NumberFormatException, are not caught here.
	 */
	public String getSVGXML(FacesContext pContext){
		SVGGenerator gen = new SVGGenerator();
		
		String svgXML = null;
		Chart chart = createModel(pContext);
		if(chart != null){
			try {
				Document svgDoc = gen.generateGraphicDocument(chart);
				svgXML = gen.serializeGeneratedDocumentToString(svgDoc);
			} catch (SVGGeneratorException e) {
				e.printStackTrace();
			}
			
		}
		return svgXML;
	}
	
	
	/**
	 * Builds a fresh Chart on each call from the binding values current at that moment, so the
	 * data reflects the model when the SVG is generated, not when the page was rendered.
	 */
	private Chart createModel(FacesContext pContext){
		InputFactory factory = InputFactory.INSTANCE;
		Chart chart = factory.createChart();
		
		//get children in UIComponent tree
		List children = this.getChildren();
		Iterator compChildren = children.iterator();
		
		//for categorical data 
		Data data = factory.createData(chart);
		chart.setData(data);
		
		// Data and configuration are attached before anything else because the setUp methods
		// called at the end read pChart.getConfiguration().
		Configuration configuration = factory.createConfiguration(chart);
		chart.setConfiguration(configuration);
		
		//prepare category data first
		Categories categories = factory.createCategories(chart);
		List categoryList = categories.getCategory();
		data.setCategories(categories);
		
		DataSets dataSets = factory.createDataSets(chart);
		data.setDataSets(dataSets);
		List dataSetList = dataSets.getDataSet();
		
		// xValues is read only through its value binding, and a bound value that is not a
		// Collection yields an empty list and so no categories.
		ValueBinding xValuesVB = getValueBinding(SVGComponentsConstants.X_VALUES);
		List xValueList = getVBListValue(xValuesVB, pContext);
		
		int i = 1;
		Iterator xValues = xValueList.iterator();
		while(xValues.hasNext()){
			Category category= factory.createCategory(chart);
			// Category ids start at 1, and labels come from toString of each element. For example,
			// x values "Jan", "Feb", "Mar" give categories c1, c2 and c3 with those labels.
			category.setId(new StringBuffer("c").append(i).toString());			
			category.setLabel(xValues.next().toString());
			categoryList.add(category);
			i++;
		}
		
		// i restarts at 0 and increases for every child, not only for series, so data set ids
		// follow child positions. For example, children [series, other, series] give data sets r0
		// and r2.
		i = 0;
		while(compChildren.hasNext()){
			Object obj = compChildren.next();			
			if( obj instanceof UISVGSeries ){
				//set operation from children
				UISVGSeries series = (UISVGSeries)obj;
				String seriesName = null;
								
				
				Map seriesAttributes = series.getAttributes();
				// A literal seriesName attribute takes precedence. The value binding is evaluated
				// only when no literal is stored, and a name that is still missing becomes an
				// empty label.
				seriesName =  (String)seriesAttributes.get(SVGComponentsConstants.SERIES_NAME);
				if(seriesName ==null){
					ValueBinding seriesNameVB = series.getValueBinding(SVGComponentsConstants.SERIES_NAME);
					seriesName = (seriesNameVB != null) ? (String)seriesNameVB.getValue(pContext) : null;
				}
				ValueBinding yValuesVB = series.getValueBinding(SVGComponentsConstants.Y_VALUES);				
				List yValueList = getVBListValue(yValuesVB, pContext);
			
				
				DataSet dataSet = factory.createDataSet(chart);
				dataSet.setLabel((seriesName!=null)?seriesName:"");
				dataSet.setId(new StringBuffer("r").append(i).toString());
				
				dataSetList.add(dataSet);
				List datapointList = dataSet.getDataPoint();
				
				
				//build categorical data from yValuesSet 
				
				Iterator categoryIterator= categoryList.iterator();
				Iterator yValues = yValueList.iterator();
				
				int j = 1;
			
				
				while(yValues.hasNext()){

					
					if (!categoryIterator.hasNext())
						break;
					
					Category category = (Category)categoryIterator.next();	
					CategoricalData categoricalData = factory.createCategoricalData(chart);
					categoricalData.setCategoryId(category);					
					// Each y value is parsed from its toString, so elements may be numbers or
					// numeric strings. A non-numeric element throws NumberFormatException out of
					// createModel.
					categoricalData.setValue(Double.parseDouble(yValues.next().toString()));
					datapointList.add(categoricalData);
					j++;
					
				}
				
			}
			i++;
		}
		// These calls run after the data is built. Each reads string attributes and installs its
		// part on the configuration created above.
		setUpChartBasicProperties( chart, factory);
		setUpChartTitleBar(chart, factory);
		setUpAxisInformation(chart, factory);
		setUpChartArea(chart, factory);
		setUpChartLegend(chart,factory);
		
		
		
		
		return chart;
	}

	private List getVBListValue(
			ValueBinding pValueBinding, FacesContext pContext) {
		// The bound collection is copied into a new list, and its iteration order decides both the
		// category order and how y values pair with categories.
		Object vbValue = pValueBinding.getValue(pContext);
		List listValue = new ArrayList();
		if (vbValue instanceof Collection) {
			listValue.addAll((Collection)vbValue);
		} 
		
		return listValue;
	}
	
	
	private void setUpAxisInformation(Chart pChart, InputFactory pFactory){
		String xTitle = (String)getAttributes().get(SVGComponentsConstants.X_TITLE);
		String yTitle = (String)getAttributes().get(SVGComponentsConstants.Y_TITLE);
		Axes axes = pFactory.createAxes(pChart);
		
		// Both definitions are created, but each is attached to Axes only when its title attribute
		// is set. An axis without a title therefore stays unset.
		AxisDefinition independentAxisDef = pFactory.createAxisDefinition(pChart);
		AxisDefinition primaryAxisDef = pFactory.createAxisDefinition(pChart);
		if(xTitle != null){
			independentAxisDef.setLabel(xTitle);
			axes.setIndependentAxis(independentAxisDef);
		}
		
		if(yTitle != null){			
			primaryAxisDef.setLabel(yTitle);
			axes.setPrimaryDependentAxis(primaryAxisDef);
		}
		
		pChart.getConfiguration().setAxes(axes);
		
	}
	
	private void setUpChartBasicProperties(Chart pChart, InputFactory pFactory){
		//set up which kind of chart should be generated
		String chartTypeAttr = (String)getAttributes().get(SVGComponentsConstants.CHAR_TYPE);
		String chartHeightAttr = (String)getAttributes().get(SVGComponentsConstants.CHART_HEIGHT);
		String chartWidthAttr = (String)getAttributes().get(SVGComponentsConstants.CHART_WIDTH);
		
		// Check if the chartType is one of the supported types, if not set the default to Line.
		// Supported types are Line, Area, StackedArea, Scatter, VerticalBar, VerticalBar3D , HorizontalBar,
		// HorizontalBar3D, VerticalStackedBar, VerticalStackedBar3D, HorizontalStackedBar, HorizontalStackedBar3D,
		// Pie, Pie3D, Meter. All these charts are defined as constants in SVGComponentsConstants
		if (!SVGComponentsConstants.LINE_CHART_TYPE.equals(chartTypeAttr) && 
			!SVGComponentsConstants.AREA_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.STACKED_AREA_CHART_TYPE.equals(chartTypeAttr) && 
			!SVGComponentsConstants.SCATTER_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.VERTICAL_BAR_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.VERTICAL_BAR_3D_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.HORIZONTAL_BAR_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.HORIZONTAL_BAR_3D_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.VERTICAL_STACKED_BAR_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.VERTICAL_STACKED_BAR_3D_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.HORIZONTAL_STACKED_BAR_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.HORIZONTAL_STACKED_BAR_3D_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.PIE_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.PIE3D_CHART_TYPE.equals(chartTypeAttr) &&
			!SVGComponentsConstants.METER_CHART_TYPE.equals(chartTypeAttr)) 
			{
			// Any type outside the accepted list, including a missing one, falls back to "line".
			// Matching is case-sensitive, so "Pie" also becomes a line chart.
			pChart.setType(SVGComponentsConstants.LINE_CHART_TYPE);
		} else {
			pChart.setType(chartTypeAttr);
		}
		
		//set up the size of chart
		
		if(chartHeightAttr!= null && chartWidthAttr != null) {
			// The size is applied only when both values are present and both parse. For example,
			// height "400" with width "abc" prints a stack trace and leaves the size unset,
			// because setSize comes after both parses.
			try{
					double chartHeight = Double.parseDouble(chartHeightAttr);
					double chartWidth = Double.parseDouble(chartWidthAttr);
					Size size = pFactory.createSize(pChart);
					size.setHeight(chartHeight);
					size.setWidth(chartWidth);
					
					
					pChart.getConfiguration().setSize(size);					
			} catch(NumberFormatException excep){
				excep.printStackTrace();

			}			
		}
		
	}
	

	private void setUpChartArea(Chart pChart, InputFactory pFactory){
	
		String showBorderAttr = (String)getAttributes().get(SVGComponentsConstants.SHOW_BORDER);
		ChartArea chartArea = pFactory.createChartArea(pChart);

		// The border is on when the attribute is missing or equals "true" ignoring case. Any other
		// text, such as "yes", turns it off.
		if (Boolean.TRUE.equals(Boolean.valueOf(showBorderAttr)) || showBorderAttr == null){
			chartArea.setBorder(true);
		} else {
			chartArea.setBorder(false);
		}
		
		
		pChart.getConfiguration().setChartArea(chartArea);	
		
	}
	
	private void setUpChartTitleBar(Chart pChart, InputFactory pFactory){
		//set up the title bar of chart
		
		String showTitleBarAttr = (String)getAttributes().get(SVGComponentsConstants.SHOW_TITLE_BAR);
		String titleAttr = (String)getAttributes().get(SVGComponentsConstants.TITLE);
		String showTitleBarSeparatorAttr = (String)getAttributes().get(SVGComponentsConstants.SHOW_TITLE_BAR_SEPARATOR);
		
		TitleBar titleBar = pFactory.createTitleBar(pChart);
		// The title bar follows the same rule as the border: it is shown when the attribute is
		// missing or "true". The separator flag is consulted only when the bar is shown, with the
		// same default.
		if (Boolean.TRUE.equals(Boolean.valueOf(showTitleBarAttr)) || showTitleBarAttr == null){
			
			titleBar.setShow(true);

			if (Boolean.TRUE.equals(Boolean.valueOf(showTitleBarSeparatorAttr))||
			showTitleBarSeparatorAttr == null){
				titleBar.setWithSeparator(true);
			} else {
				titleBar.setWithSeparator(false);
			}

			// Without a title attribute the bar is shown with no label set.
			if(titleAttr!=null) {
				titleBar.setLabel(titleAttr);
			}
		} else {			
			titleBar.setShow(false);
		}
		
		
		pChart.getConfiguration().setTitleBar(titleBar);
		
		
	}
	
	private void setUpChartLegend(Chart pChart , InputFactory pFactory){
		Legend legend = pFactory.createLegend(pChart);
		
		String showLegendAttr = (String)getAttributes().get(SVGComponentsConstants.SHOW_LEGEND);
		// Unlike the border and title bar, the legend defaults to hidden. It is shown only when
		// showLegend equals "true" ignoring case.
		if (Boolean.TRUE.equals(Boolean.valueOf(showLegendAttr))) {
		
			String legendTitleAttr = (String)getAttributes().get(SVGComponentsConstants.LEGEND_TITLE);
			if(legendTitleAttr != null){
				legend.setTitle(legendTitleAttr);
			}
			
			
			//both short diretion ( such as, N,S,E,W) and 
			//long direction(such as, TRAILING, LEADING) are supported
			//refers to the location constants defined in SVGComponentsConstants.
			String legendLocationAttr = (String)getAttributes().get(SVGComponentsConstants.LEGEND_LOCATION);
			if(SVGComponentsConstants.NORTH_LOATION.equalsIgnoreCase(legendLocationAttr) ||
			   SVGComponentsConstants.SOUTH_LOCATION.equalsIgnoreCase(legendLocationAttr) ||
			   SVGComponentsConstants.EAST_LOCATION.equalsIgnoreCase(legendLocationAttr) ||
			   SVGComponentsConstants.WEST_LOCATION.equalsIgnoreCase(legendLocationAttr) ||
			   SVGComponentsConstants.TRAILING_LOCATION.equalsIgnoreCase(legendLocationAttr) ||
			   SVGComponentsConstants.LEADING_LOCATION.equalsIgnoreCase(legendLocationAttr)
			   ) {		
				// The stored location is upper-cased, so "trailing" becomes "TRAILING" and "n"
				// becomes "N". A missing value fails every equalsIgnoreCase test and gets the
				// default W.
				legend.setLocation(legendLocationAttr.toUpperCase());
			} else {
				//set default 
				legend.setLocation(SVGComponentsConstants.DEFAULT_LEGEND_LOCATION);
			}
			
			legend.setShow(true);
		} else {
			legend.setShow(false);
		}
		
		pChart.getConfiguration().setLegend(legend);
	}

}
