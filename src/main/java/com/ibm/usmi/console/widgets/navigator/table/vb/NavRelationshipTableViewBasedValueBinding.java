package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

/**
 * <p>A ValueBinding that finds its value based on properties of a relationship
 * table view.</p>
 * 
 */
public abstract class NavRelationshipTableViewBasedValueBinding 
    extends NavPluggableViewBasedValueBinding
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
    public NavRelationshipTableViewBasedValueBinding()
    {
    }

    /**
     * Constructor that takes in whether this binding is read only, the return
     * type of this binding and the parent table view for this value binding.
     * 
     * @param readOnly - The boolean to set the read only attribute
     * @param returnType - The return type from this binding
     * @param relationshipTableView - The parent view for this binding
     */
    public NavRelationshipTableViewBasedValueBinding(boolean readOnly, 
        Class returnType, IPluggableView relationshipTableView)
    {
       // This level adds no fields and accepts any IPluggableView. The cast to the relationship
       // table view happens in subclasses.
       super(readOnly, returnType, relationshipTableView);
    }
}
