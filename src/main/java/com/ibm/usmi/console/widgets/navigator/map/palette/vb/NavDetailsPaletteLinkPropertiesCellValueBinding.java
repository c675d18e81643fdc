/*
 * Supplies one cell of the link properties table: the cached property, picked by a fixed property
 * id, of the relationship on the table's current row. Each instance serves one property id. It
 * reads the relationship from the current row of the page's link data model and asks that model
 * for the matching property. The id is kept through JSF state saving as the second entry of the
 * saved array, after the base class's state. The result has the INavControllerCachedProperty type
 * that PropertyValueOutputRenderer casts its value to.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;
import com.ibm.usmi.console.widgets.navigator.table.RelationshipListEnhancedDataModel;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * A value binding that returns a relationship property for a given row in the link properties table. 
 */
public class NavDetailsPaletteLinkPropertiesCellValueBinding extends NavMapDetailsPalettePropertiesBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    /**
     * The id of the property metadata this cell shows. It stays null after the no-argument
     * constructor until restoreState sets it.
     */
    private String m_propertyId = null;

    /**
     * Constructor.
     */
    public NavDetailsPaletteLinkPropertiesCellValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param propsPalette the properties subviews.
     * @param propertyId the property metadata identifier.
     */
    public NavDetailsPaletteLinkPropertiesCellValueBinding(NavMapDetailsPalettePropertiesPage propsPalette,
                                                           String propertyId)
    {
        super(true, INavControllerCachedProperty.class, propsPalette);
        m_propertyId = propertyId;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(
     *  javax.faces.context.FacesContext, com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *  com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *  com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *  com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPalettePropertiesPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
      // The model must be positioned on a row, as it is during table iteration, because
      // DataModel.getRowData throws IllegalArgumentException when no row is available.
      RelationshipListEnhancedDataModel dm = propsPalette.getLinkListEnhancedDataModel();

      INavRelationship relationship = (INavRelationship) dm.getRowData();
      // The lookup uses the relationship and the id together, so all cells in one column share the
      // id and differ only by the current row.
      INavControllerCachedProperty property = dm.getRelationshipProperty(relationship, m_propertyId);

      return property;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int i = 0;

        // The read order must match saveState: base state first, then the id. The state must be an
        // array with at least two entries.
        super.restoreState(context, values[i++]);

        m_propertyId = (String) values[i++];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();

        list.add(super.saveState(context));
        list.add(m_propertyId);

        // The state is returned as Object[] because restoreState casts it back to an array and
        // reads it by position.
        return list.toArray();
    }
}
