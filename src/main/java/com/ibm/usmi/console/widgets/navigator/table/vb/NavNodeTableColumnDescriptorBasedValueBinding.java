package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Abstract class for a ValueBinding that finds its value from column data.
 *
 * It is given a column descriptor identifier and uses that to get the
 * INavTableColumnDescriptor from the navigator collection. The INavTableColumnDescriptor
 * is passed to the abstract method
 * getValue(FacesContext context, NavControllerBean navController,
 * NavPluggableNodeTableView tableView, INavTableColumnDescriptor columnDescriptor),
 * which must be implemented by subclasses of this binding.
 * 
 *
 */
public abstract class NavNodeTableColumnDescriptorBasedValueBinding 
    extends NavPluggableViewBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    /**
     * Key into the navigator collection's column descriptors. It is kept in slot 1 of the saved
     * state.
     */
    private String  m_columnDescId;
    /**
     * Set through the five-argument constructor or restored state, and false by default.
     */
    private boolean m_isFirstColumn = false;
    
    /**
     *  Constructor for externalization
     */
    public NavNodeTableColumnDescriptorBasedValueBinding()
    {
    }

    /**
     * Constructor that sets whether this binding is read only, what the return
     * type of this binding is, and what ID this binding has.
     * 
     * @param readOnly - The boolean to set the read only attribute
     * @param returnType - The return type from this binding
     * @param tableView - The parent view for this binding
     * @param columnDescId - The ID for this column descriptor
     */
    public NavNodeTableColumnDescriptorBasedValueBinding(
        boolean readOnly, Class returnType, 
        IPluggableView tableView,
        String columnDescId)
    {
        super(readOnly, returnType, tableView);
        m_columnDescId = columnDescId;
    }

    /**
     * A constructor that takes the column descriptor id and whether it is the
     * first column and sets the properties in this binding to match 
     * @param readOnly - The boolean to set the read only attribute
     * @param returnType - The return type from this binding
     * @param tableView - The parent view for this binding
     * @param columnDescId - The GUID of the column descriptor
     * @param isFirstColumn - Set true if it is the first column
     */
    public NavNodeTableColumnDescriptorBasedValueBinding(
        boolean readOnly, Class returnType, 
        IPluggableView tableView,
        String columnDescId, boolean isFirstColumn)
    {
        // Delegates so the view, return type and descriptor ID are set in one place before the
        // first-column flag.
        this(readOnly, returnType, tableView, columnDescId);
        m_isFirstColumn = isFirstColumn;
    }

    /**
     * This method casts this value bindings view to a table view, it
     * then finds that column descriptor in the collection that is equal to 
     * this bindings column descriptor ID, and then it passes it to a 
     * abstract method of the same {@link 
     * NavNodeTableColumnDescriptorBasedValueBinding#getValue(FacesContext, 
     * NavControllerBean, NavPluggableNodeTableView, INavTableColumnDescriptor)}
     * 
     * @param context The facesContext in which this value binding exists
     * @param navController The navigator controller
     * @param view The parent view of
     * this value binding (should be a table view)
     * @return the value from the column bindings ID
     * @throws EvaluationException - when an exception occurs within EL
     * @throws PropertyNotFoundException - when the property cannot be found
     */
    public final Object getValue(FacesContext context, 
        NavControllerBean navController, IPluggableView view)
        throws EvaluationException, PropertyNotFoundException
    {
        // This method is final, so subclasses cannot skip the descriptor lookup and only implement
        // the four-argument overload. A null view passes this cast; any other type that is not a
        // NavPluggableNodeTableView throws ClassCastException.
        final NavPluggableNodeTableView tableView = 
            (NavPluggableNodeTableView) view;

        // The descriptor is looked up on every call rather than held, so each evaluation uses the
        // collection's current descriptor for this ID.
        final INavTableColumnDescriptor columnDescriptor = 
            navController.getNavCollection().getTableColumnDescriptor(
                m_columnDescId);

        // No null check is made here, so subclasses receive whatever the lookup returns for an
        // unknown ID.
        return getValue(context, navController, tableView, columnDescriptor);
    }

    /**
     * a boolean to see if this is the first column or not
     * 
     * @return Is this column the first column
     */
    public boolean isFirstColumn()
    {
        return m_isFirstColumn;
    }

    /**
     * <p>
     * the ID of the navigator column descriptor table
     * </p>
     * 
     * @return the ID of the column descriptor
     */
    public String getColumnDescId()
    {
        return m_columnDescId;
    }

    /**
     * <p> the implemented method on the subclass.  It is passed the 
     * navigator controller, parent view, and column descriptor and expected
     * to return the bound value.</p>
     * 
     * @param context - The facesContext in which this binding resides
     * @param navController - The <code>NavControllerBean</code>
     * @param tableView - The parent table view of this binding
     * @param columnDescriptor - The column descriptor
     * @return the value accessed from the given navController, tableView, or
     * by the columnDescriptor.
     * @throws EvaluationException - when an exception occurs within EL
     * @throws PropertyNotFoundException - when the property cannot be found
     */
    public abstract Object getValue(FacesContext context, 
        NavControllerBean navController, NavPluggableNodeTableView tableView, 
        INavTableColumnDescriptor columnDescriptor)
        throws EvaluationException, PropertyNotFoundException;


    /**
     * <p>Method used to restore the state of a value binding from a state 
     * object that is in fact an array.  It reverses everything that
     * {@link NavNodeTableColumnDescriptorBasedValueBinding#saveState(FacesContext)}
     * does.</p>
     * 
     * @param context The facesContext in which this value binding resides
     * @param state the state object
     */
    public void restoreState(FacesContext context, Object state)
    {
        // Get the filter's state array
        final Object[] values = (Object[]) state;

        // The first position is always the super's state
        int i = 0;
        // Reads the slots in the order saveState writes them: the super state at 0, the
        // descriptor ID at 1 and the first-column flag at 2.
        super.restoreState(context, values[i++]);

        // add the column Desc id 
        m_columnDescId = (String) values[i++];

        // add the first column flag
        m_isFirstColumn = ((Boolean) values[i++]).booleanValue();
    }

    /**
     * <p>Method used to save the state of a value binding into a state object 
     * that is in fact an array.  It puts the super state in the first
     * position of the list, followed by the column descriptor ID and the
     * first column flag.</p> 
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

        // add the column Desc id 
        list.add(m_columnDescId);

        // add the first column flag
        list.add(Boolean.valueOf(m_isFirstColumn));

        // convert the list to an array
        return list.toArray();
    }
}
