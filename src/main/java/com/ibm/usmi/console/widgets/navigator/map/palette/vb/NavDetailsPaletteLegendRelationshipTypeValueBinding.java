/*
 * Supplies the label text of the link style on the legend row being rendered. The data-based base
 * class reads the link style from the legend data model's current row and calls the six-argument
 * getValue here. That method returns the style's own label as given, with no locale or formatting
 * step.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return the legend title for a link style.
 */
public class NavDetailsPaletteLegendRelationshipTypeValueBinding extends NavDetailsPaletteLegendDataBasedValueBinding
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLegendRelationshipTypeValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param legendPalette the legend page.
     */
    public NavDetailsPaletteLegendRelationshipTypeValueBinding(NavMapDetailsPaletteLegendPage legendPalette)
    {
      // Hands the legend page to the data-based base, which fixes the expected value type as
      // Object.
      super(legendPalette);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendDataBasedValueBinding#getValue(
     *      javax.faces.context.FacesContext, com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView, 
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette, 
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage,
     *      com.ibm.usmi.console.navigator.model.INavLinkStyle)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette,
                           INavLinkStyle linkStyle) throws EvaluationException, PropertyNotFoundException
    {
      // The base class's row lookup must yield a non-null link style. A null label is returned as
      // null.
      return linkStyle.getLabel();
    }
}
