/*
 * Supplies the row count for the links properties table as an Integer. It is computed from the
 * link data model held by the properties page, but is never below the page's minimum table size.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * Provides the value for the "rows" JSF property for links table.
 */
public class NavDetailsPaletteLinkPropertiesRowsValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteLinkPropertiesRowsValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteLinkPropertiesRowsValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Registers Integer as the value type with the base binding, which matches the boxed int
		// that getValue returns.
		super(true, Integer.class, propsPalette);
	}

	/**
	 * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
	 */
	@Override
	public Object getValue(FacesContext context,
			NavControllerBean navController, NavPluggableMapView mapView,
			NavMapDetailsPalette palette,
			NavMapDetailsPalettePropertiesPage propsPalette)
			throws EvaluationException, PropertyNotFoundException {

		DataModel model = propsPalette.getLinkListEnhancedDataModel();

		// In JSF a DataModel reports -1 when its row count is unknown, and that case is raised to
		// ROWS_PER_PROPS_TABLE like any other count under the minimum.
		int rows = model.getRowCount();
		// Pads short tables to a fixed height: if the minimum were 5, a model with 3 rows would
		// give 5, while a model with 8 rows would give 8.
		if (rows < NavMapDetailsPalettePropertiesPage.ROWS_PER_PROPS_TABLE)
			rows = NavMapDetailsPalettePropertiesPage.ROWS_PER_PROPS_TABLE;
		return rows;
	}

}
