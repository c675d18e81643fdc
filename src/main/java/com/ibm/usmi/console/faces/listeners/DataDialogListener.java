package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Base listener for data table dialogs. Locates the enclosing
 * UIDataDialog of the event component and delegates the action to it.
 * 
 *
 */
@Copyright(
    "\n\n"+
    "Licensed Materials - Property of Acme Systems\n\n"+
    "(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Acme Systems.\n\n\n")
public abstract class DataDialogListener extends DataListener {

    /**
     * The dialog component.
     */
    private UIDataDialog dialog;

    /**
     * Perform action on client request.
     * 
     * @param component
     *            UIDataDialog component
     */
    protected abstract void actionDataDialog(UIDataDialog component);

    /**
     * Performs the action request.
     * 
     * @param component
     *            UIDataDialog component
     * @param commands
     *            tokens filled from submitted string from client.
     */
    protected abstract void actionRequestDataDialog(UIDataDialog component,
            String[] commands);

    /**
     * Return Map<Columnid,uicolumn> for filling lists in dual chooser.
     * 
     * @param table UIData table component.
     * @return a map of column ids and the values of the uicolumns.
     */
    @SuppressWarnings("unchecked")
    protected static Map<String, UIEnhancedTableColumn> getColumnsIdsMap(UIData table) {
        // Only children with a headerValue, as a value binding or an attribute, are mapped, keyed
        // by component id. Every child is cast to UIEnhancedTableColumn. A null table gives an
        // empty map.
        final String ATTR_HEADER_VALUE = "headerValue";
        Map<String,UIEnhancedTableColumn> map = new HashMap<String,UIEnhancedTableColumn>();
        if (null == table) {
            return map;
        }

        Iterator colsIterator = table.getChildren()
                .iterator();
        while (colsIterator.hasNext()) {
            UIEnhancedTableColumn column = (UIEnhancedTableColumn) colsIterator
                    .next();
            if (null != column.getValueBinding(ATTR_HEADER_VALUE)
                    || null != column.getAttributes().get(ATTR_HEADER_VALUE)) {
                map.put(column.getId(), column);
            }
        }
        return map;
    }

    /**
     * Gets the facet dialog.
     * 
     * @param event
     *            ActionEvent
     * @return the DataDialog or null
     */
    private UIDataDialog getDataDialog(ActionEvent event) {
        // The dialog is looked up once and kept in this field, and later events on the same
        // listener instance reuse it. A failed lookup is tried again on the next event.
        if (null == dialog) {
            UIComponent comp = event.getComponent();
            UIComponent dialogComponent = UIUtils.findPanelDialog(comp);
            // Only a UIDataDialog is kept. Any other panel leaves the field null, and the event is
            // ignored.
            if (null != dialogComponent
                    && dialogComponent instanceof UIDataDialog) {
                dialog = (UIDataDialog) dialogComponent;
            }
        }
        return dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.faces.listeners.DataListener#processAction(javax.faces
     * .event.ActionEvent)
     */
    @Override
    public void processAction(ActionEvent event) throws AbortProcessingException {
        UIDataDialog dialog = getDataDialog(event);
        // Events outside a data dialog do nothing.
        if (null != dialog) {
            this.actionDataDialog(dialog);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.listeners.DataListener#processRequestAction(javax.faces.event.ActionEvent, java.lang.String[])
     */
    @Override
    public void processRequestAction(ActionEvent event, String[] requestTokens) {
        UIDataDialog dialog = getDataDialog(event);
        // Request events outside a data dialog do nothing, and their tokens are not read.
        if (null != dialog) {
            this.actionRequestDataDialog(dialog, requestTokens);
        }
    }
}
