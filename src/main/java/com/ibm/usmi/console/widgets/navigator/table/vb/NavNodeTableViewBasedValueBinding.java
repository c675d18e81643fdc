package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

/**
 * <p>A ValueBinding that finds its value based on properties of a table view.
 * If it is a table row based binding then that view is of the {@link
 * com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView} class.</p>
 * 
 */
public abstract class NavNodeTableViewBasedValueBinding extends
    NavPluggableViewBasedValueBinding
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     *  Constructor for externalization
     */
    public NavNodeTableViewBasedValueBinding()
    {   
    }

    /**
     * Constructor that takes in whether this binding is read only, the return
     * type of this binding and the parent table view for this value binding.
     * 
     * @param readOnly - The boolean to set the read only attribute
     * @param returnType - The return type from this binding
     * @param tableView - The parent view for this binding
     */
    public NavNodeTableViewBasedValueBinding(boolean readOnly, Class returnType, 
        IPluggableView tableView)
    {
        // This level adds no fields of its own, so slot 0 of a subclass's saved state is the
        // NavPluggableViewBasedValueBinding state. The view is not type-checked here; subclasses
        // cast it to the table type they expect.
        super(readOnly, returnType, tableView);
    }
}
