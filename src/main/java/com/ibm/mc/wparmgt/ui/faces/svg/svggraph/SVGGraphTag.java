/*
 * Carries the attributes of a graph tag from a JSP page onto the component type named in
 * getComponentType, which is the UISVGGraph component. The container fills the string fields
 * through their setters. setProperties copies each non-null one onto the component under a key
 * from SVGComponentsConstants, and release clears them all. A value written as a value reference
 * becomes a ValueBinding on the component, and any other string is stored as a literal attribute.
 * UISVGGraph later reads these keys to build the embed element and the chart.
 */
package com.ibm.mc.wparmgt.ui.faces.svg.svggraph;

import com.ibm.mc.wparmgt.ui.faces.svg.SVGComponentsConstants;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class SVGGraphTag extends UIComponentTag {
	
	private String mType;
	private String mWidth;
	private String mHeight;
	private String mParams;
	private String mTitle;
	/**
	 * This value is copied under the key "charType", which is where UISVGGraph looks for the chart
	 * type.
	 */
	private String mChartType;
	/**
	 * To produce categories this must be a value reference that resolves to a Collection, because
	 * UISVGGraph reads xValues only through its ValueBinding. A bound value that is not a
	 * Collection gives an empty category list.
	 */
	private String mxValues;
	
	private String mxTitle;
	private String myTitle;
	
	/**
	 * The flags are kept as strings. UISVGGraph treats a missing title-bar, separator or border
	 * flag as true, and a missing legend flag as false.
	 */
	private String mShowTitleBar;
	private String mShowTitleBarSeparator;
	
	
	/**
	 * UISVGGraph parses these as doubles and applies them only when both are set. Width and
	 * height, by contrast, go unparsed onto the embed element.
	 */
	private String mChartWidth;
	private String mChartHeight;
	
	private String mShowLegend;
	/**
	 * The location is matched ignoring case against N, S, E, W, TRAILING and LEADING. Any other
	 * value falls back to W.
	 */
	private String mLegendLocation;
	private String mLegendTitle;
	
	private String mShowBorder;

	public String getComponentType() {
		return "com.ibm.mc.wparmgt.ui.faces.svg.svggraph.SVGGraph";
	}

	public String getRendererType() {
		// Note that this component has a built-in renderer and
		// does not need an external renderer. Return "null"
		return null;
	}
	
	/**
	 * The component's own properties are set by the superclass first, and then each chart
	 * attribute is copied under its key.
	 */
	public void setProperties(UIComponent pComponent) {
		super.setProperties(pComponent);
		setString(pComponent, SVGComponentsConstants.TYPE, mType);
		setString(pComponent, SVGComponentsConstants.WIDTH, mWidth);
		setString(pComponent, SVGComponentsConstants.HEIGHT, mHeight);
		setString(pComponent, SVGComponentsConstants.PARAMS, mParams);
		setString(pComponent, SVGComponentsConstants.TITLE, mTitle);
		setString(pComponent, SVGComponentsConstants.CHAR_TYPE, mChartType);
		setString(pComponent, SVGComponentsConstants.X_VALUES, mxValues);
		setString(pComponent, SVGComponentsConstants.Y_TITLE, myTitle);
		setString(pComponent, SVGComponentsConstants.X_TITLE, mxTitle);
		setString(pComponent, SVGComponentsConstants.SHOW_TITLE_BAR, mShowTitleBar);
		setString(pComponent, SVGComponentsConstants.SHOW_TITLE_BAR_SEPARATOR, mShowTitleBarSeparator);
		setString(pComponent, SVGComponentsConstants.CHART_WIDTH, mChartWidth);
		setString(pComponent, SVGComponentsConstants.CHART_HEIGHT, mChartHeight);
		setString(pComponent, SVGComponentsConstants.SHOW_LEGEND, mShowLegend);
		setString(pComponent, SVGComponentsConstants.LEGEND_LOCATION, mLegendLocation);
		setString(pComponent, SVGComponentsConstants.LEGEND_TITLE, mLegendTitle);
		setString(pComponent, SVGComponentsConstants.SHOW_BORDER, mShowBorder);
	}

	/**
	 * Every field is reset to null after the superclass release. A pooled tag reused for another
	 * element therefore copies none of the previous element's values in setProperties.
	 */
	public void release() {
		super.release();
		mType = null;
		mWidth = null;
		mHeight = null;
		mParams = null;
		mTitle =null;
		mChartType = null;
		mxValues = null;
		myTitle = null;
		mxTitle = null;
		mShowTitleBar = null;
		mShowTitleBarSeparator = null;
		mChartWidth = null;
		mChartHeight = null;
		mShowLegend = null;
		mLegendLocation = null;
		mLegendTitle = null;
		mShowBorder = null;
	}
	
	private void setString(
			UIComponent pComponent,
			String pAttributeName,
			String pAttributeValue) {
			// A null value means the attribute was not given on the tag, so no key is written and
			// the component's default handling for a missing attribute applies.
			if (pAttributeValue == null)
			{
				return;
			}
			if (UIComponentTag.isValueReference(pAttributeValue)) {
				setValueBinding(pComponent, pAttributeName, pAttributeValue);	
			} 
			else {
				pComponent.getAttributes().put(pAttributeName, pAttributeValue);
			}
}
	
	/**
	 * Builds the binding from the expression text through the application of the current
	 * FacesContext. It then registers the binding under the attribute name so the component
	 * evaluates it when it reads that key.
	 */
	private void setValueBinding(
			UIComponent pComponent,
			String pAttributeName,
			String pAttributeValue) {
			FacesContext context = FacesContext.getCurrentInstance();
			Application app = context.getApplication();
			ValueBinding vb = app.createValueBinding(pAttributeValue);
			pComponent.setValueBinding(pAttributeName, vb);
			
} 


	
	public String getHeight() {
		return mHeight;
	}
	public void setHeight(String height) {
		mHeight = height;
	}
	public String getParams() {
		return mParams;
	}
	/**
	 * This setter fills the same field that getParams returns, and setProperties copies it under
	 * "params".
	 */
	public void setParms(String params) {
		mParams = params;
	}
	public String getWidth() {
		return mWidth;
	}
	public void setWidth(String width) {
		mWidth = width;
	}
	public String getType() {
		return mType;
	}
	public void setType(String type) {
		mType = type;
	}
	public String getTitle() {
		return mTitle;
	}
	public void setTitle(String title) {
		mTitle = title;
	}
	public String getChartType() {
		return mChartType;
	}
	public void setChartType(String chartType) {
		mChartType = chartType;
	}
	public String getxValues() {
		return mxValues;
	}
	public void setxValues(String xValues) {
		mxValues = xValues;
	}
	public String getxTitle() {
		return mxTitle;
	}
	public void setxTitle(String mxTitle) {
		this.mxTitle = mxTitle;
	}
	public String getyTitle() {
		return myTitle;
	}
	public void setyTitle(String yTitle) {
		this.myTitle = yTitle;
	}
	
	public String getChartHeight() {
		return mChartHeight;
	}

	public void setChartHeight(String chartHeight) {
		mChartHeight = chartHeight;
	}

	public String getChartWidth() {
		return mChartWidth;
	}

	public void setChartWidth(String chartWidth) {
		mChartWidth = chartWidth;
	}

	public String getLegendLocation() {
		return mLegendLocation;
	}

	public void setLegendLocation(String legendLocation) {
		mLegendLocation = legendLocation;
	}

	public String getLegendTitle() {
		return mLegendTitle;
	}

	public void setLegendTitle(String legendTitle) {
		mLegendTitle = legendTitle;
	}

	public String getShowLegend() {
		return mShowLegend;
	}

	public void setShowLegend(String showLegend) {
		mShowLegend = showLegend;
	}

	public String getShowTitleBar() {
		return mShowTitleBar;
	}

	public void setShowTitleBar(String showTitleBar) {
		mShowTitleBar = showTitleBar;
	}

	public String getShowTitleBarSeparator() {
		return mShowTitleBarSeparator;
	}

	public void setShowTitleBarSeparator(String showTitleBarSeparator) {
		mShowTitleBarSeparator = showTitleBarSeparator;
	}
	public String getShowBorder() {
		return mShowBorder;
	}

	public void setShowBorder(String showBorder) {
		mShowBorder = showBorder;
	}
}
