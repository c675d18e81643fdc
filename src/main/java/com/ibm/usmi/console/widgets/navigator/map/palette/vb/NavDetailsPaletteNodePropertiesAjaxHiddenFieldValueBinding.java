package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides the JavaScript that updates the Ajax hidden field with the property
 * ID and the view row index of the current node property row.
 */
public class NavDetailsPaletteNodePropertiesAjaxHiddenFieldValueBinding extends
		NavMapDetailsPalettePropertiesBasedValueBinding {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	/**
	 * The property ID is part of the saved state, so it survives across requests.
	 */
	private String m_propertyId = null;

	
	/**
	 * Constructor.
	 * 
	 */
	public NavDetailsPaletteNodePropertiesAjaxHiddenFieldValueBinding() {
	}

	/**
	 * Constructor.
	 * 
	 * @param mapView
	 * @param propertyId
	 */
	public NavDetailsPaletteNodePropertiesAjaxHiddenFieldValueBinding(
			NavPluggableMapView mapView, String propertyId) {
		super(true, String.class, mapView);
		m_propertyId = propertyId;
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
            NavMapDetailsPalettePropertiesPage propsPalette) throws EvaluationException,
            PropertyNotFoundException {

        // The value depends on the model's current row index. This binding is meaningful only
        // while the table is positioned on a node property row.
        ListEnhancedDataModel model = propsPalette.getNodeListEnhancedDataModel();

        // The ajax update is performed by updating the hidden field of the Ajax
        // remote command.
        // Fetch the hidden field ID.
        String hiddenFieldClientId = UIFacesUtils.getAjaxHiddenFieldClientID(context, navController.getNavigator());

        // Build the new value for the hidden field.
        String newHiddenFieldValue = UIFacesUtils.combineJSFIDs(new String[] {m_propertyId, String.valueOf(model.getViewRowIndex(model.getRowIndex(), 0, model.getRowCount()))});

        // The result is JavaScript that writes m_propertyId combined with the row's view index
        // into the Ajax hidden field.
        return UIFacesUtils.getJSUpdateHiddenField(hiddenFieldClientId, newHiddenFieldValue);
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
	    // Slot 0 holds the superclass state and slot 1 the property ID. Any new field must be
	    // appended in the same order in both saveState and restoreState.
	    Object[] values = (Object[]) state;
	    int i = 0;
	    super.restoreState(context, values[i++]);
	    m_propertyId = (String) values[i++];
	}

	@Override
	public Object saveState(FacesContext context)
	{
	    // toArray yields the Object[] that restoreState casts back.
	    ArrayList<Object> list = new ArrayList<Object>();
	    list.add(super.saveState(context));
	    list.add(m_propertyId);
	    return list.toArray();
	}

}
