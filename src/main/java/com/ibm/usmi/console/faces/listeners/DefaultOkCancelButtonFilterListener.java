/*
 * Handles the OK and Cancel buttons of a column filter panel. Either button first hides the panel
 * and shows the filter header again. The button counts as OK when its id equals the filter id plus
 * "OkButton". A non-blank filter value then activates the filter and shows and ticks its header
 * checkbox, while a blank value clears the filter, and in both cases the table's data model
 * reapplies filtering. Any other button only calls cancelButtonPressed. Exceptions are logged at
 * SEVERE, not thrown.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class DefaultOkCancelButtonFilterListener extends AbstractActionRequestListener
{

    private final static String CLASS_NAME = DefaultOkCancelButtonFilterListener.class.getName();
	
    @Override
    public void processAction(ActionEvent e) throws AbortProcessingException
    {

		String methodName = "processAction";

        try
        {

            //get the current component.
            UIComponent component = e.getComponent();

            //find the UISortFilter
            UITableFilter activeColumn = UIUtils.findUISortFilter(component);

            // Runs before the button check, so both OK and Cancel close the panel.
            activeColumn.getFilterHeader().setRendered(true);
            activeColumn.getFilterPanel().setRendered(false);
            // Example: a filter with id status expects an OK button with id statusOkButton. Plain
            // ids are compared, not client ids.
            String id = activeColumn.getId()+"OkButton";


			if (id.equals(component.getId())) {
				// A value made only of whitespace, such as "  ", counts as empty and takes the
				// clear branch.
				if ((null != activeColumn.getObjectValue()) && (activeColumn.getObjectValue().toString().trim().length() != 0)) {

		            //Make the header Check visible.
				    id = activeColumn.getId();
					id = id + "HeaderCheck";
					
					// The lookup is relative to the filter. A result that is not a checkbox fails
					// the cast, and a null result throws on the next line; both end in the catch
					// below.
					HtmlSelectBooleanCheckbox activeCheck = (HtmlSelectBooleanCheckbox)activeColumn.findComponent(id);
					activeCheck.setRendered(true);
					activeCheck.setSelected(true);
					activeColumn.setActive(true);
					
					
					activeColumn.okButtonPressed();
				} else {
					activeColumn.clear();
					activeColumn.cancelButtonPressed();
				}	
	
	
	
				//Apply the filter to the data model
				HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(activeColumn);
				EnhancedDataModel model = dataTable.getEnhancedDataModel();

				model.doFilterAction(dataTable);
				
			}
			else {

				// Reset it
				activeColumn.cancelButtonPressed();
			}

        }
        catch (Exception ex)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", ex);
        }

    }
}
