/*
 * Computes how many rows the legend table should show. The result is the row count of the legend
 * data model, raised to the properties page's rows-per-table constant when the model has fewer
 * rows.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * Value binding to return the number of rows to display in the legend table.
 */
public class NavDetailsPaletteLegendRowsValueBinding extends NavMapDetailsPaletteLegendBasedValueBinding
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLegendRowsValueBinding()
    {
      super();
    }

    /**
     * Constructor.
     * 
     * @param legendPage the legend page.
     */
    public NavDetailsPaletteLegendRowsValueBinding(NavMapDetailsPaletteLegendPage legendPage)
    {
      // Integer is the expected type, matching the boxed int returned below.
      super(true, Integer.class, legendPage);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPaletteLegendBasedValueBinding#getValue(javax.faces.context.FacesContext,
     *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
      DataModel dm = propsPalette.getLegendListEnhancedDataModel();
      // getRowCount gives -1 when the model cannot tell its size. That is below the minimum, so
      // the constant is returned in that case.
      int rows = dm.getRowCount();
      // The count has a floor of ROWS_PER_PROPS_TABLE. If that constant were 10, a model with 4
      // rows gives 10 and one with 25 gives 25, so the legend table never shows fewer rows than
      // the properties table's setting.
      if (rows < NavMapDetailsPalettePropertiesPage.ROWS_PER_PROPS_TABLE)
          rows = NavMapDetailsPalettePropertiesPage.ROWS_PER_PROPS_TABLE;
      
      // The int is autoboxed to the Integer declared as the expected type.
      return rows;
    }
}
