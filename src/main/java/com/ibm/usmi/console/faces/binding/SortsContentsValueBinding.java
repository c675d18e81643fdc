package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.builder.DataDialogSortsBuilder;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * The SortsContentsValueBinding is a read-only value binding listing the sortable columns of the referenced
 * data table.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SortsContentsValueBinding extends SortsValueBinding {

	/**
	 * Empty constructor is required by JSF.
	 */
	public SortsContentsValueBinding() {
		super ();
	}
	
	/**
	 * Creates the value binding with the given container reference.
	 * @param containerIdList the container reference to the data table.
	 */
	public SortsContentsValueBinding(List<String> containerIdList) {
		// Read-only, with a List return type.
		super(containerIdList, List.class);
	}

	/** 
	 * @return the list of sortable labels.
	 * (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {

		// Never returns null: when no table is found the result is an empty list.
		List columns = null;
        // The table is looked up once and then cached by the base class.
        UIData data = getUIData (context);
        if (null != data) {
        	// build the sort labels from the data table
            columns = DataDialogSortsBuilder.buildSortLabelsItemsList (data);
        } else {
        	// no data table found, return an empty list
        	columns = new ArrayList ();
        }
        
		return columns;
	}
}
