/*
 * Decides whether the link properties table is shown by checking the controller's current
 * selection, and answers true only when exactly one link is selected.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for the table "rendered" JSF property.
 */
public class NavDetailsPaletteLinkPropertiesTableRenderedValueBinding extends NavPluggableMapViewBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	public NavDetailsPaletteLinkPropertiesTableRenderedValueBinding() {
	}

	public NavDetailsPaletteLinkPropertiesTableRenderedValueBinding(NavPluggableMapView mapView) {
		// Declares Boolean as the value type, and getValue autoboxes its boolean result to match.
		super(true, Boolean.class, mapView);
	}

	/**
	 * @return true iff exactly one link is selected
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding#getValue(javax.faces.context.FacesContext,
	 *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
	 *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView)
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController,
			NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException {

		// The selection list is read on every evaluation, so the result always follows the
		// controller's current selection and nothing is cached here.
		List<Object> selectedObjects = navController.getSelectedObjects();

		// The size test runs first and short-circuits, so an empty selection returns false without
		// calling get(0). A single selected node, or two selected links, also gives false.
		return (selectedObjects.size() == 1) && (selectedObjects.get(0) instanceof INavLink);
	}

}
