package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/** 
 * Binding for a hidden field that exists in the table view and is used to hold
 * some tasty information.  That tasty information is right now what specific
 * property is being editted (row and column).
 *  
 */
public class NavTableAjaxHiddenFieldValueBinding 
    extends NavNodeTableViewBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * The property ID that is paired with the row index to form the hidden field value. It is kept
     * in slot 1 of the saved state.
     */
    private String m_propertyId = null;

    /* Constructor for externalization 
     */
    public NavTableAjaxHiddenFieldValueBinding()
    {
    }

    /**
     * Create a NavTableAjaxHiddenFieldValueBinding.
     * 
     * @param tableView Set the parent view for this binding
     * @param propertyId The ID of the property being edited
     */
    public NavTableAjaxHiddenFieldValueBinding(IPluggableView tableView,
        String propertyId)
    {
        super(true, String.class, tableView);
        m_propertyId = propertyId;
    }

    /**
     * Returns the javascript necessary to update the edittable hidden field.
     * @param context - The faces context
     * @param navController - The navigator controller
     * @param view - The parent table view for
     * this binding
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController, IPluggableView view)
            throws EvaluationException, PropertyNotFoundException
    {
        Object result = null;

        // Expecting a table so if not just get out
        final NavAbstractPluggableTableView tableView =
            (NavAbstractPluggableTableView) view;
        // A null view yields a null script. The cast accepts any NavAbstractPluggableTableView,
        // not only node tables.
        if (tableView == null)
        {
            return result;
        }
        // The row index comes from the model's current row, mapped through getViewRowIndex with
        // offset 0 and the row count. For example, property "status" on a row that maps to 3
        // yields the parts "status" and "3".
        final ListEnhancedDataModel model = tableView.getListEnhancedDataModel();

        // Get the client id of the hidden field used for storing editable variable references
        final String hiddenFieldId = 
             UIFacesUtils.getAjaxHiddenFieldClientID(
                   context, navController.getNavigator());

        // Create updated value
        final String newValue = 
             UIFacesUtils.combineJSFIDs(new String[]{
                  m_propertyId, String.valueOf(
                     model.getViewRowIndex(
                        model.getRowIndex(), 0, model.getRowCount()))});

        // Create the js
        result =  
             UIFacesUtils.getJSUpdateHiddenField(hiddenFieldId, newValue);

        return result;
    }

    /**
     * <p>This method is used to restore the state from this value binding by
     * grabbing the state array passed and using index values to pick out
     * the individual values.</p>
     * 
     *  @param context - The facesContext in which this value binding exists
     *  @param state - The state array containing this values data
     */
    public void restoreState(FacesContext context, Object state)
    {
        // Get the filter's state array
        Object[] values = (Object[]) state;

        // The first position is always the super's state
        int i = 0;
        // Slots are read in saveState's order: the super state at 0 and the property ID at 1.
        super.restoreState(context, values[i++]);
        this.m_propertyId = (String) values[i++];
    }

    /**
     * <p>Method used to save the state of a value binding into a state object 
     * that is in fact an array.  It puts the super state in the first
     * position of the list, followed by the property ID.</p> 
     * 
     * @param context The FacesContext in which this value binding resides
     * @return The new state object as an Object Array
     */
    public Object saveState(FacesContext context)
    {
        // Maintain the state of the base class
        ArrayList<Object> list = new ArrayList<Object>();

        // add the state to the list
        list.add(super.saveState(context));

        // add the property id 
        list.add(this.m_propertyId);

        // convert the list to an array
        return list.toArray();
    }
}
