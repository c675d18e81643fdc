package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * An extension of the NavNodeTableCellPropertyBasedValueBinding.  This value
 * binding handles 'cell' views, where the column header property id is the
 * same as the key for a result node's property.
 * 
 */
public class NavNodeTableCellPropertyValueBinding 
    extends NavNodeTableCellPropertyBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

   /**
    *  Constructor for externalization
    */
	public NavNodeTableCellPropertyValueBinding()
	{
	}
    
	/**
	 * Create a NavNodeTableCellPropertyValueBinding
	 * 
	 * @param propertyId - This property ID.
	 * @param view - The view this binding is operating in.
	 */
    public NavNodeTableCellPropertyValueBinding(String propertyId, 
        IPluggableView view)
    {
        // Always read only, with INavControllerCachedProperty as the declared return type.
        super(true, INavControllerCachedProperty.class, propertyId, view);
    }

    /**
     * Set the value for this binding to be the property, if it is provided.  
     * A null value is returned if no property is slated in this binding.
     * 
     * @param context - The JSF FacesContect in which this binding resides
     * @param navController - The Navigator Controller
     * @param tableView - The parent table view
     * @param property - The property
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController, 
        NavPluggableNodeTableView tableView, INavProperty property)
        throws EvaluationException, PropertyNotFoundException
    {
        // Passes the looked-up property through unchanged. It is null when the view is null, the
        // table has no current row, or the lookup raised a NavException.
        return property;
    }
}
