/*
 * Supplies the text for the name cell of a node properties table, using the label of the property
 * the base class resolved for the current row.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the name for a property in a node properties table.
 */
public class NavDetailsPaletteNodePropertiesLabelValueBinding extends
		NavDetailsPaletteNodePropertiesDataBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesLabelValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesLabelValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Passes the page to the base constructor, which fixes the value type as Object.
		super(propsPalette);
	}

	/**
	 * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteNodePropertiesDataBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage,
	 *      com.ibm.usmi.console.navigator.model.INavProperty)
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView, NavMapDetailsPalette palette,
			NavMapDetailsPalettePropertiesPage propsPalette, INavProperty property)
			throws EvaluationException, PropertyNotFoundException {
		
		// No lookup happens here, because the base class has already resolved the property from
		// the row's property ID.
		String label = property.getLabel();
		// When StringUtil reports the label empty, the HTML non-breaking space entity text is
		// substituted so the cell still has content. For example, a property with no label gives
		// the six characters &nbsp;, while a property labelled Name gives Name.
		if(StringUtil.isEmpty(label))
			label = "&nbsp;";
		return label;
	}

}
