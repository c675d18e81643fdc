/*
 * Returns the relationship on the current row of the properties page's link data model, so
 * components inside the link table can bind to that row's relationship. It reads the same model as
 * the link cell binding. It looks up nothing beyond the row object itself.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * Return the relationship for the current row in the properties table.
 */
public class NavDetailsPaletteLinkPropertiesRelationshipValueBinding extends NavMapDetailsPalettePropertiesBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLinkPropertiesRelationshipValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param propsPalette the properties palette.
     */
    public NavDetailsPaletteLinkPropertiesRelationshipValueBinding(NavMapDetailsPalettePropertiesPage propsPalette)
    {
        // INavRelationship is the expected type, matching the cast below.
        super(true, INavRelationship.class, propsPalette);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(javax.faces.context.FacesContext,
     *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPalettePropertiesPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
      DataModel dm = propsPalette.getLinkListEnhancedDataModel();

      // The model must be positioned on a row, or getRowData throws IllegalArgumentException. A
      // row object that is not an INavRelationship causes a ClassCastException.
      INavRelationship relationship = (INavRelationship) dm.getRowData();

      return relationship;
    }
}
