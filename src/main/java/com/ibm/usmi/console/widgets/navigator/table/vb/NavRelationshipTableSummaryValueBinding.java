package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/** 
 * Binds to the relationship table.  Returns a summary message.
 *  
 */
public class NavRelationshipTableSummaryValueBinding 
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
    public NavRelationshipTableSummaryValueBinding()
    {
    }

    /**
     * Constructor that sets the view for this value binding to be a read only
     * binding with string as the return type
     * @param view - The view this binding will return the string summary of
     */
    public NavRelationshipTableSummaryValueBinding(IPluggableView view)
    {
      // Always read only with a String result, since a summary sentence has nothing to write back.
      super(true, String.class, view);
    }

    /**
     * Returns the string representation of a summary of the entire table.
     * 
     * @param context - The facesContext
     * @param navController - The navigator controller
     * @param view - The IPluggableView for
     * this binding
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController, IPluggableView view)
        throws EvaluationException, PropertyNotFoundException
    {
        // RELATIONSHIP_TABLE_SUMMARY is formatted with the collection label for the controller's
        // locale. The inputs match the node table summary; only the resource key differs.
        return navController.getString(
            "RELATIONSHIP_TABLE_SUMMARY", 
            (NavUtil.getCollectionLabel(
                navController.getNavCollection(), navController.getLocale())));
    }
}
