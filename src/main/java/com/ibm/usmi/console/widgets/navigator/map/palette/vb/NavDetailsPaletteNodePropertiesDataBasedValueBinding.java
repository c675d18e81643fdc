/*
 * Abstract base for bindings that render one cell of a node properties table. The final getValue
 * reads the property ID at the node data model's current row, resolves it to an INavProperty
 * through the controller, and passes it to the six-argument getValue that subclasses implement.
 * Subclasses therefore see only a resolved property, while empty models and failed lookups are
 * handled here by returning null.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Superclass for "by property value binding" for node property tables.
 */
public abstract class NavDetailsPaletteNodePropertiesDataBasedValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesDataBasedValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesDataBasedValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Declares Object as the value type because each subclass returns a different kind of
		// value.
		super(true, Object.class, propsPalette);
	}

	/**
	 * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
	 *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
	 */
	@Override
	public final Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView, NavMapDetailsPalette palette,
			NavMapDetailsPalettePropertiesPage propsPalette) throws EvaluationException,
			PropertyNotFoundException {

		final String methodName = "getValue";

		ListEnhancedDataModel model = propsPalette.getNodeListEnhancedDataModel();

		// Guards the row read: with zero rows, getRowData is never called and null is returned.
		if (model.getRowCount() > 0) {
			// getRowData follows the model's current row index, which a JSF data table sets for
			// each row before evaluating its cell bindings. The row data must be a String property
			// ID, or the cast fails.
			String propertyId = (String) model.getRowData();

			try {
				INavProperty property = navController
						.getProperty(propsPalette.getNode(), propertyId);
				return getValue(context, navController, mapView, palette, propsPalette, property);
			}
			catch (NavException exc) {
				// A failed lookup is logged at ERROR level when that level is enabled, then falls
				// through to return null, so the subclass is not called for that row.
				if (Log.logger.isEnabled(Level.ERROR))
					LogUtils.exception(Log.logger, this.getClass(), methodName, exc);
			}
		}

		return null;
	}

	/**
	 * @param context
	 * @param navController
	 * @param mapView
	 * @param palette
	 * @param propsPalette
	 * @param property
	 * @return value
	 * @throws EvaluationException
	 * @throws PropertyNotFoundException
	 */
	public abstract Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView, NavMapDetailsPalette palette,
			NavMapDetailsPalettePropertiesPage propsPalette, INavProperty property)
			throws EvaluationException, PropertyNotFoundException;

}
