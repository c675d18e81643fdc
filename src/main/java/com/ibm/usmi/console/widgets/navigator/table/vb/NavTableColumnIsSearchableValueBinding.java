package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/** 
 * Value binding for checking if a column is searchable or not in the context
 * of the current view.  For this to return true, the controller needs to know
 * we are in search view mode.
 *  
 */
public class NavTableColumnIsSearchableValueBinding 
   extends NavNodeTableColumnDescriptorBasedValueBinding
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
    public NavTableColumnIsSearchableValueBinding()
    {   
    }

    /**
     * Constructor that takes in
     * @param tableView - The parent view for this binding
     * @param columnDescId - The ID for this column descriptor
     */
    public NavTableColumnIsSearchableValueBinding(IPluggableView tableView,
        String columnDescId)
    {
        // Always read only with a Boolean result.
        super(true, Boolean.class, tableView, columnDescId);
    }

    /**
     * Returns whether search is included in the navigator and the column is
     * searchable.
     * 
     * @param context The faces context
     * @param navController - The navigator controller
     * @param tableView - The parent view for this binding
     * @param descriptor - The column descriptor
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController, NavPluggableNodeTableView tableView,
        INavTableColumnDescriptor descriptor)
        throws EvaluationException, PropertyNotFoundException
    {
        // Because && short-circuits, descriptor.isSearchable() is called only when search is
        // included in the navigator.
        return Boolean.valueOf(navController.isIncludeSearch() && descriptor.isSearchable());
    }
}
