/*
 * Gives the node properties table its data model by returning the ListEnhancedDataModel instance
 * the properties page holds, not a newly built one.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for a data model for a node property tables.
 */
public class NavDetailsPaletteNodePropertiesDataValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesDataValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesDataValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Declares ListEnhancedDataModel as the value type, which is what getValue returns.
		super(true, ListEnhancedDataModel.class, propsPalette);
	}

	/**
	 * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView, NavMapDetailsPalette palette,
			NavMapDetailsPalettePropertiesPage propsPalette) throws EvaluationException,
			PropertyNotFoundException {

		// The table and the per-row bindings share this model, because the editable check and the
		// per-row bindings also call getNodeListEnhancedDataModel. The row the table moves to is
		// therefore the row whose property ID they resolve. If the page returns null, the table
		// receives null unchanged.
		return propsPalette.getNodeListEnhancedDataModel();
	}

}
