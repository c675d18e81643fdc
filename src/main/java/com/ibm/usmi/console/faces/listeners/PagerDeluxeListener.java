/*
 * Tells a table's enhanced data model that the page changed when a pager fires. Only PagerEvent
 * instances are handled, and other action events are ignored. The pager is taken from the event
 * source, its nearest HtmlEnhancedDataTable ancestor is found by walking up the parents, and then
 * tableStateChanged is called with PAGE_STATE.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.faces.component.UIPager;
import com.ibm.faces.event.PagerEvent;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class PagerDeluxeListener implements ActionListener
{

    @Override
    public void processAction(ActionEvent event) throws AbortProcessingException
    {
        if (event instanceof PagerEvent)
        {
            // The cast assumes a PagerEvent's source is a UIPager.
            UIPager pager = (UIPager) event.getSource();
            HtmlEnhancedDataTable dataTable = getDataTable(pager);
            dataTable.getEnhancedDataModel().tableStateChanged(DataTableModelState.PAGE_STATE, dataTable);
        }
    }

    /**
     * Starts at the pager itself and returns null when it reaches the root without finding an
     * HtmlEnhancedDataTable.
     */
    private HtmlEnhancedDataTable getDataTable(UIPager pager)
    {
        UIComponent comp = pager;

        // Walk up to the enclosing data table
        while (comp != null && !(comp instanceof HtmlEnhancedDataTable))
            comp = comp.getParent();
        return (HtmlEnhancedDataTable) comp;
    }

}
