/*
 * Puts one column filter into editing mode. The filter found for the event component gets its
 * panel shown and its header hidden, while every other column of the same table that has a
 * "filter" facet gets its header shown and its panel hidden. The table is taken as the filter's
 * grandparent (filter, then column, then table), so the filter must sit directly in a column that
 * sits directly in the table. Exceptions are logged at SEVERE, not thrown.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Iterator;
import java.util.logging.Level;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class DefaultEditFilterListener implements ActionListener
{

    private final static String CLASS_NAME = DefaultEditFilterListener.class.getName();
	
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

            //first get the column parent.
            UIComponent uiColumn = activeColumn.getParent();
            //then get the table parent.
            UIComponent table = uiColumn.getParent();

			UIComponent kid;
			UIComponent filterFacet;
			UIComponent filterHeader;
			UIComponent filterPanel;

			// Only direct children of the table are scanned; columns nested deeper are not
			// visited.
			Iterator kids = table.getChildren().iterator();
			while(kids.hasNext()) {
				kid = (UIComponent)kids.next();
				if (kid instanceof UIColumn) {
				// The "filter" facet of each column is the component compared with activeColumn to
				// pick the one being edited.
				filterFacet = kid.getFacet("filter");
					if (filterFacet!=null) {
						filterHeader = filterFacet.getFacet("filterHeader");
						filterPanel = filterFacet.getFacet("filterPanel");
						// Only the matching filter gets its panel shown, so opening one filter
						// closes any other that was open.
						if (activeColumn.equals(filterFacet)) {
							// A "filter" facet that lacks a filterHeader or filterPanel facet
							// makes these calls throw, which ends the loop and goes to the catch,
							// leaving later columns as they were.
							filterHeader.setRendered(false);
							filterPanel.setRendered(true);
						} else {
							filterHeader.setRendered(true);
							filterPanel.setRendered(false);
						}

					}		

				}

			}

        }
        catch (Exception ex)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", ex);
        }


    }
}
