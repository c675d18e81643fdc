package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * A NavNodeTableViewBasedValueBinding but one whose source value is a sentence
 * that informs the user what they are looking at.
 * 
 */
public class NavNodeTableSummaryValueBinding 
    extends NavNodeTableViewBasedValueBinding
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
    public NavNodeTableSummaryValueBinding()
    {
    }

    /**
     * Constructor that sets the view for this value binding to be a read only
     * binding with string as the return type
     * 
     * @param view - The view this binding will return the string summary of
     */
    public NavNodeTableSummaryValueBinding(IPluggableView view)
    {
        // Always read only with a String result, since a summary sentence has nothing to write
        // back.
        super(true, String.class, view);
    }

    /**
     * Returns the summary string of the table, built from the label of the
     * navigator collection.
     * 
     * @param context - The faces context
     * @param navController - The navigator controller
     * @param view - The parent table view for
     * this binding
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController, IPluggableView view)
        throws EvaluationException, PropertyNotFoundException
    {
        // The RESOURCE_TABLE_SUMMARY resource is formatted with the collection label for the
        // controller's locale. The text does not depend on the view or on the current row.
        return navController.getString(
            "RESOURCE_TABLE_SUMMARY", 
            (NavUtil.getCollectionLabel(
                navController.getNavCollection(), navController.getLocale())));
    }
}
