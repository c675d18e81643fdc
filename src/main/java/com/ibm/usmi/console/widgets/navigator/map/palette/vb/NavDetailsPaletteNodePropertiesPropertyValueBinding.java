/*
 * Supplies the value cell of a node properties table as the INavProperty object itself, which the
 * base class resolves from the current row's property ID. Any display of it is left to the
 * component that consumes the binding.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for a property in a node properties table.
 */
public class NavDetailsPaletteNodePropertiesPropertyValueBinding extends
		NavDetailsPaletteNodePropertiesDataBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesPropertyValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesPropertyValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Relies on the base constructor, which registers Object as the value type, so the whole
		// property object can be returned.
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

		// Called only after the base class has resolved the property without a NavException. For
		// an empty model or a failed lookup, the base returns null and this method is not reached.
		return property;
	}

}
