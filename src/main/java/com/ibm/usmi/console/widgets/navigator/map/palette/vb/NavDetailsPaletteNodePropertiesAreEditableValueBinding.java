/*
 * Answers whether at least one property of the page's node can be edited. It walks the property
 * IDs wrapped in the node data model and looks each one up through the controller, stopping at the
 * first editable property. A lookup that throws NavException is logged and counts as not editable,
 * so an empty list, or one where every lookup fails, gives false.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * Provides the value for an "is any property editable" indication of the properties of a given resource.
 * 
 */
public class NavDetailsPaletteNodePropertiesAreEditableValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesAreEditableValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesAreEditableValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Declares Boolean as the value type for the autoboxed true or false result.
		super(true, Boolean.class, propsPalette);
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

		final String methodName = "getValue";

		// Return whether any property in the table is editable.
		DataModel model = propsPalette.getNodeListEnhancedDataModel();

		// The unchecked cast assumes the node model wraps a List of property ID strings. Any other
		// wrapped data fails with ClassCastException, either here or in the loop.
		@SuppressWarnings("unchecked")
		List<String> propertyIds = (List<String>) model.getWrappedData();

		for (String propertyId : propertyIds) {

			try {
				INavProperty property = navController
						.getProperty(propsPalette.getNode(), propertyId);
	
				if (property.isEditable()) {
					return true;
				}
			}
			catch (NavException exc) {
				// The exception is logged only when ERROR level is enabled, and in either case the
				// loop goes on to the next ID.
				if (Log.logger.isEnabled(Level.ERROR))
					LogUtils.exception(Log.logger, this.getClass(), methodName, exc);
			}
			
		}

		// Reached when no ID produced an editable property, including when the list is empty.
		return false;
	}

}
