/*
 * Builds the summary text for the links table from the link the properties page currently holds,
 * naming both endpoint nodes in a localized message. With no link it returns null.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for the "summary" JSF property for the links table.
 */
public class NavDetailsPaletteLinkPropertiesTableSummaryValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteLinkPropertiesTableSummaryValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteLinkPropertiesTableSummaryValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Declares String as the value type, matching the message text or null that getValue
		// returns.
		super(true, String.class, propsPalette);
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

		// The link comes from the properties page passed in for this evaluation, not from the
		// controller's selection list.
		INavLink link = propsPalette.getLink();

		if (link != null) {
			// Create the label for the link endpoints.
			String node1Label = NavUtil.getNodeLabel(link.getNode1(), navController.getLocale());
			// Both endpoint labels are resolved with the controller's locale, so the node names
			// match the language of the message resource they are inserted into.
			String node2Label = NavUtil.getNodeLabel(link.getNode2(), navController.getLocale());
			// The first endpoint label fills the message's first argument and the second label
			// fills its second, so swapping them would change which node the text names first.
			return navController.getString("PROPERTIES_LINK_TABLE_SUMMARY", node1Label, node2Label);
		}

		// Reached only when the page holds no link.
		return null;
	}

}
