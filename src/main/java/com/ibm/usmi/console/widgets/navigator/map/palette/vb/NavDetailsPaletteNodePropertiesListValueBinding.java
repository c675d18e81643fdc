/*
 * Returns the list of properties of the node held by the properties page, as reported by the node
 * itself, for use as a table's value. It returns null when the page has no node, or when reading
 * the properties throws NavException, which is logged. When FINER logging is enabled, it also logs
 * entry and exit and times the call to getProperties.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the value for a property table "value" property.
 */
public class NavDetailsPaletteNodePropertiesListValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesListValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param propsPalette
	 *            properties palette
	 */
	public NavDetailsPaletteNodePropertiesListValueBinding(
			NavMapDetailsPalettePropertiesPage propsPalette) {
		// Declares List as the value type for the returned property list or null.
		super(true, List.class, propsPalette);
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

		UsmcTimer timer = null;
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger, this.getClass(), methodName);
			// The timer started here is split after getProperties and stopped before returning,
			// and each of these steps runs under the same FINER check.
			timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger, Level.FINER);
		}

		INavNode node = propsPalette.getNode();
		// Stays null unless getProperties returns normally, which is why a missing node and a
		// failed lookup both return null.
		List<INavProperty> propsList = null;
		if (node != null) {
			try {
				if (Log.logger.isEnabled(Level.FINER)) {
					timer.getSplitMilliseconds();
				}
				propsList = node.getProperties();
				if (Log.logger.isEnabled(Level.FINER)) {
					// Logs the elapsed time at this point, labelled AFTER node.getProperties, so
					// the cost of reading the properties shows separately in the trace.
					UsmcTimerICLLogUtils.splitLogTimer(Log.logger, this.getClass(), methodName,
							timer, "AFTER node.getProperties");
				}
			}
			catch (NavException exc) {
				if (Log.logger.isEnabled(Level.ERROR))
					LogUtils.exception(Log.logger, this.getClass(), methodName, exc);
			}
		}

		// Runs on every path, including a null node or a caught exception, so each logged entry is
		// paired with a timer stop and an exit record.
		if (Log.logger.isEnabled(Level.FINER)) {
			UsmcTimerICLLogUtils.stopLogTimer(Log.logger, this.getClass(), methodName, timer);
			LogUtils.exiting(Log.logger, this.getClass(), methodName);
		}

		return propsList;
	}

}
