package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for the message text JSF property.
 */
public class NavDetailsPaletteMessageTextValueBinding extends NavPluggableMapViewBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	public NavDetailsPaletteMessageTextValueBinding() {
	}

	public NavDetailsPaletteMessageTextValueBinding(NavPluggableMapView mapView) {
		// String is the declared value type.
		super(true, String.class, mapView);
	}

	/**
	 * @return message text for the current selection, or null if exactly one
	 *         object is selected
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView)
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException {

		List<Object> selectedObjects = navController.getSelectedObjects();

		// The empty check comes first. The two branches cannot overlap, and a size of exactly 1
		// falls through both.
		if (selectedObjects.isEmpty()) {
			// No resources or relationships selected.
			return navController.getString("PROPERTIES_NO_RESOURCES_OR_RELATIONSHIPS_SELECTED");
		}
		else if (selectedObjects.size() > 1) {
			// Multiple resources or relationships selected.
			return navController.getString("PROPERTIES_MULTIPLE_RESOURCES_OR_RELATIONSHIPS_SELECTED");
		}

		// Exactly one object is selected, so there is no message. The paired rendered binding
		// hides the text in this case.
		return null;
	}

}
