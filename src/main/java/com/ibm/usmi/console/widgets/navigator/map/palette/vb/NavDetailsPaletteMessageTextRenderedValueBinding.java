package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for the message text "rendered" JSF property.
 */
public class NavDetailsPaletteMessageTextRenderedValueBinding extends NavPluggableMapViewBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	public NavDetailsPaletteMessageTextRenderedValueBinding() {
	}

	public NavDetailsPaletteMessageTextRenderedValueBinding(NavPluggableMapView mapView) {
		super(true, Boolean.class, mapView);
	}

	/**
	 * @return true iff nothing or more than one object is selected
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView)
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException {

		// This is the exact complement of the "one object selected" case.
		// NavDetailsPaletteMessageTextValueBinding returns null in that case, so the text is
		// rendered only when it has content.
		List<Object> selectedObjects = navController.getSelectedObjects();

		// The message is displayed if "none selected" or "many selected".
		return (selectedObjects.isEmpty() || (selectedObjects.size() > 1));
	}

}
