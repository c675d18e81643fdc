package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * <p>An extension of the NavNodeTableViewBasedValueBinding.  The value bound to
 * this binding is contingent upon the GUID of a property.</p>
 * 
 */
public abstract class NavNodeTableCellPropertyBasedValueBinding 
    extends NavNodeTableViewBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    /**
     * The property ID this cell reads from the row node. It is kept across requests in slot 1 of
     * the state array built by saveState.
     */
    private String m_propertyId;
    
    /**
     *  Constructor for externalization
     */
    public NavNodeTableCellPropertyBasedValueBinding()
    {

    }

    /**
     * Constructor for this binding, requires the table view, the ID of the
     * property that this binding will be using, whether this binding is read
     * only and the return type.
     * 
     * @param readOnly - The boolean to set the read only attribute
     * @param returnType - The return type from this binding 
     * @param propertyId - The ID for this property
     * @param tableView - The parent view for this binding
     */
    public NavNodeTableCellPropertyBasedValueBinding(boolean readOnly, 
        Class returnType, String propertyId, IPluggableView tableView)
    {
        super(readOnly, returnType, tableView);
        m_propertyId = propertyId;
    }

    /**
     * <p> This is the getValue method. It gets the data model of the parent
     * table view parameter and uses it to find the row data node. It then 
     * asks the controller for the property with the same ID.  When 
     * it has the property it passes the controller, parent table view, and
     * property to an abstract getValue method. </p>
     */
    public Object getValue(FacesContext context, NavControllerBean navController, 
        IPluggableView view)
        throws EvaluationException, PropertyNotFoundException
    {
        final String methodName = "getValue";

        try
        {
            // Stays null when there is no view or no current row. The four-argument getValue must
            // therefore accept a null property.
            INavProperty property = null;

            // what we expect
            NavPluggableNodeTableView tableView = 
                (NavPluggableNodeTableView) view;

            // A null view gets through the cast above without an exception. Any view that is not a
            // NavPluggableNodeTableView throws ClassCastException there.
            if (tableView != null)
            {
                final ListEnhancedDataModel model =
                    tableView.getListEnhancedDataModel();
                
                // Row data is read only when the model has rows and its current row index points
                // at one. Otherwise the property stays null.
                if (model.getRowCount() > 0 && model.isRowAvailable())
                {

                    // Rows of this model are expected to be INavNode objects.
                    final INavNode node =
                        (INavNode) model.getRowData();
    
                    // our property has the same id of this binding
                    property = navController.getProperty(node, m_propertyId);
                }
            }
            // This call is made even when property is null, so the subclass decides what an absent
            // property yields.
            return getValue(context, navController, tableView, property);
        }
        catch(NavException e)
        {
            // The level check avoids building the log entry when error logging is off.
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(
                    Log.logger, this.getClass(), methodName, 
                    "problem getting property", e);
            }

            // A NavException from the lookup becomes a null value, so the EL evaluation gets null
            // instead of an exception.
            return null;
        }
    }

    /**
     * abstract method for getting values based on the controller and the
     * parent table view and slated property
     * 
     * @param context The facesContext
     * @param navController The controller managing the navigator
     * @param tableView The abstract based view
     * @param property The slated property
     * @return the value from this binding
     * @throws EvaluationException - when an exception occurs within EL
     * @throws PropertyNotFoundException - when the property cannot be found
     */
    public abstract Object getValue(FacesContext context, 
        NavControllerBean navController, NavPluggableNodeTableView tableView, 
        INavProperty property)
        throws EvaluationException, PropertyNotFoundException;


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
        // cast the state object to the it's expected state array
        Object[] values = (Object[]) state;
        
        // the first position is always the super's state
        int i = 0;
        // Slots must be read in the order saveState writes them: slot 0 holds the super state and
        // slot 1 the property ID. Changing one method without the other misreads saved state.
        super.restoreState(context, values[i++]);
        
        m_propertyId = (String) values[i++];
    }

    /**
     * <p> This method is used to save this value binding state data into an
     * array.  It writes all needed variables into an Object Array.</p>
     * 
     * @param context The faces context in which this ValueBinding exists
     * @return The Object[] of the views state data.
     */
    public Object saveState(FacesContext context)
    {
        // Layout is [super state, property ID], and restoreState reads the same two slots in this
        // order.
        ArrayList<Object> list = new ArrayList<Object>();

        // add the state to the list
        list.add(super.saveState(context));

        // add the property id to the list
        list.add(m_propertyId);

        // convert the list to an Array
        return list.toArray();
    }
}
