/*
 * Supplies the image path of the relationship icon for the link style on the legend row being
 * rendered. The data-based base class takes the link style from the legend data model's current
 * row. This class maps that style to an icon file name and then lets NavUtil resolve the name with
 * the faces context.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavDetailsPaletteLegendColorValueBinding extends NavDetailsPaletteLegendDataBasedValueBinding
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  /**
   * Constructor.
   */
  public NavDetailsPaletteLegendColorValueBinding()
  {
    super();
  }

  /**
   * Constructor.
   * 
   * @param propsPalette the legend page.
   */
  public NavDetailsPaletteLegendColorValueBinding(NavMapDetailsPaletteLegendPage propsPalette)
  {
    // Hands the legend page to the data-based base, which passes Object as the expected value
    // type.
    super(propsPalette);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendDataBasedValueBinding#getValue(javax.faces.context.FacesContext,
   *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
   *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
   *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
   *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage,
   *      com.ibm.usmi.console.navigator.model.INavLinkStyle)
   */
  public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                         NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette,
                         INavLinkStyle linkStyle) throws EvaluationException, PropertyNotFoundException
  {
    // This works in two steps. First the icon file name is chosen from the link style alone. Then
    // getImageFileName receives that name with the faces context, so the context is needed only
    // for the second step.
    return NavUtil.getImageFileName(context, NavUtil.getRelationshipIconFileName(linkStyle));
  }
}
