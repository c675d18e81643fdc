package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableRelationshipTableView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * A NavRelationshipTableCellPropertyBasedValueBinding whose source value is a
 * an INavControllerCachedProperty on the relationship.  This provides a easy
 * way to key off of the relationship and quickly get to the values needed.
 * 
 */
public class NavRelationshipTableCellPropertyValueBinding 
    extends NavRelationshipTableCellPropertyBasedValueBinding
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
    public NavRelationshipTableCellPropertyValueBinding()
    {
    }

    /**
     * Create a NavRelationshipTableCellPropertyValueBinding
     * 
     * @param propertyId - This property ID.
     * @param view - The view this binding is operating in.
     */
    public NavRelationshipTableCellPropertyValueBinding(String propertyId,
        NavPluggableRelationshipTableView view)
    {
        // The parameter has the concrete relationship view type, so only views that pass the
        // parent's cast can be given here. The binding is always read only with
        // INavControllerCachedProperty as its return type.
        super(true, INavControllerCachedProperty.class, propertyId, view);
    }

    /**
     * Set the value for this binding to be the property, if it  
     * is provided.
     * 
     * @param context - The faces context
     * @param controller - The Navigator Controller
     * @param tableView - The parent view for this binding
     * @param property - The property to return
     */
    public Object getValue(FacesContext context, 
        NavControllerBean controller, 
        NavPluggableRelationshipTableView tableView, 
        INavControllerCachedProperty property)
        throws EvaluationException, PropertyNotFoundException
    {
        // Returns the cached property unchanged, and null when the binding had no table view.
        return property;
    }
}
