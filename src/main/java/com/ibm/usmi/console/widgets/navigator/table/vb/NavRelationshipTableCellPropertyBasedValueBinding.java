package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableRelationshipTableView;
import com.ibm.usmi.console.widgets.navigator.table.RelationshipListEnhancedDataModel;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * An extension of the NavRelationshipTableViewBasedValueBinding.  The
 * value bound to this binding is contigent upon property of the detail 
 * relationship.
 * 
 */
public abstract class NavRelationshipTableCellPropertyBasedValueBinding 
    extends NavRelationshipTableViewBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * The property ID looked up on the current relationship row. It is kept in slot 1 of the saved
     * state.
     */
    private String m_propertyId;

    /**
     *  Constructor for externalization
     */
    public NavRelationshipTableCellPropertyBasedValueBinding()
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
     * @param view - The parent view for this binding
     */
    public NavRelationshipTableCellPropertyBasedValueBinding(boolean readOnly, 
        Class returnType, String propertyId, IPluggableView view)
    {
        super(readOnly, returnType, view);

        this.m_propertyId = propertyId;
    }

    /**
     * <p> This is the getValue method. It gets the data model of the parent
     * table view parameter casts it and gets the property from the 
     * {@link com.ibm.usmi.console.widgets.navigator.table.RelationshipListEnhancedDataModel#getRelationshipProperty(INavRelationship, String)}
     * method.  Which can then be passed to an abstract getValue method. </p>
     * 
     * @param context - The facesContext in which this value binding exists
     * @param navController - The navigator controller in control of this views
     *            navigator
     * @param view - The parent table view of this binding
     */
    public Object getValue(FacesContext context, NavControllerBean navController, IPluggableView view)
        throws EvaluationException, PropertyNotFoundException
    {
        INavControllerCachedProperty property = null;
        // A null view gets through this cast. Any other view that is not a
        // NavPluggableRelationshipTableView throws ClassCastException.
        NavPluggableRelationshipTableView tableView = 
            (NavPluggableRelationshipTableView) view;

        // Without a view the property stays null, and the subclass is still called with it.
        if (tableView != null)
        {
            // The view's model must be a RelationshipListEnhancedDataModel; any other model type
            // throws ClassCastException here.
            final RelationshipListEnhancedDataModel model = 
                (RelationshipListEnhancedDataModel)
                    tableView.getListEnhancedDataModel();

            // The current row data is cast to INavRelationship and passed on as is, together with
            // this binding's property ID.
            property = model.getRelationshipProperty(
                (INavRelationship) model.getRowData(), m_propertyId);
        }
        // Called even when property is null, so subclasses decide what an absent property yields.
        return getValue(context, navController, tableView, property);
    }

    /**
     * <p>A abstract method implemented by subclasses to facilitate getting
     * the value based upon the cached property of the relationship.</p>
     * 
     * @param context - The FacesContext in which this ValueBinding exists
     * @param navController - The Navigator Controller managing the navigator
     * @param tableView - The parent tableView of this ValueBinding
     * @param property - The cached property of the relationship
     */
    public abstract Object getValue(FacesContext context,
        NavControllerBean navController, 
        NavPluggableRelationshipTableView tableView, 
        INavControllerCachedProperty property)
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
        // Get the filter's state array
        Object[] values = (Object[]) state;

        // The first position is always the super's state
        int i = 0;
        // Slots are read in saveState's order: the super state at 0 and the property ID at 1.
        super.restoreState(context, values[i++]);

        this.m_propertyId = (String) values[i++];
    }

    /**
     * <p> This method is used to save this value binding state data into an
     * array.  It writes all needed variables into an Object Array.
     * The Super's data comes first and then its needed data after that.</p>
     * 
     * @param context The faces context in which this ValueBinding exists
     * @return The Object[] of the views state data.
     */
    public Object saveState(FacesContext context)
    {
        // Maintain the state of the base class
        ArrayList<Object> list = new ArrayList<Object>();

        // add the state to the list
        list.add(super.saveState(context));

        // add the property id to the list
        list.add(this.m_propertyId);

        // convert the list to an Array
        return list.toArray();
    }
}
