package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.listeners.DataDialogColumnsListener;
import com.ibm.usmi.console.faces.listeners.HideColumnDialogListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Builds a dialog to select columns to show/hide/order.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DataDialogColumnsBuilder extends DataDialogBuilder {

	/**
	 * Suffix appended to the dialog id for the dual list chooser. For example, "cols" gives
	 * "cols_DualList".
	 */
	public static final String ID_DUALLIST = "_DualList";

    /**
	 * Constructor requires context and component parameters
	 * @param context
	 * @param component
	 */
	protected DataDialogColumnsBuilder(FacesContext context, UIComponent component) {	
		super(context, component);
	}

    /**
     * Implement parent class method to build the content for this dialog
     * @return the dual list chooser
     */
    @Override
    protected UIComponent buildDialogContent(String tableId) {
        return buildDualListChooser(tableId);
    }

	/**
     * Initializes the dual list chooser component
     *   
     * @return the dual list chooser
     */
	private UIComponent buildDualListChooser(String tableId) {
        // The table is found through HtmlRenderer from this component. If no table is found, a
        // FacesException aborts the build.
        UIData table = HtmlRenderer.getTableComponent(getContext(), getComponent());
	    
	    if (null == table) {
	        throw new FacesException("DataDialogColumnsBuilder.buildDualListChooser table not found");
        }
	    
		// get the dual list component
	    UIDualListChooser dualList = initDualListChooser(getId()+ID_DUALLIST);

        // --- build the beans for available and selected columns ---
        
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
        	
        // Rendered columns fill the selected list and hidden ones fill the available list.
        List<SelectItem> selectedItems = new ArrayList<SelectItem>();
                	
        populateItemsLists(table, selectedItems, availableItems);
                
        // Labels are never null here, because populateItemsLists skips columns without
        // headerValue.
        Comparator<SelectItem> selectItemComparator = new Comparator<SelectItem>() {
			@Override
			public int compare(SelectItem obj1, SelectItem obj2) {
        		return obj1.getLabel().compareTo(obj2.getLabel());				
			}
        };       
        // Only the available list is sorted by label. The selected list keeps the table's child
        // order, so it shows the current column order.
        Collections.sort(availableItems, selectItemComparator);		

        // The selected columns become the dual list's value.
        dualList.setValue(selectedItems);
        dualList.setAvailableItems(availableItems);

		return dualList;
	}

    /**
     * Override button creation so that a listener can
     * be added.
     */
    @Override
    protected UIAjaxCommand buildCancelButton() {
        // One listener instance serves as both the action listener and the action request
        // listener.
        UIAjaxCommand button = super.buildCancelButton();
        HideColumnDialogListener listener = new HideColumnDialogListener();
        button.addActionListener(listener);
        button.setActionRequestListener(listener);
        return button;
    }
    
    /**
     * Override button creation so that a listener can
     * be added and so that the onRequestActionFunction
     * can be set.
     */
    @Override
    protected UIAjaxCommand buildOkButton() {
        UIAjaxCommand button = super.buildOkButton();
        
        // A JavaScript expression that runs on the client. The dialog's client id is embedded in
        // single quotes, for example getColumnsDialogRequestString('f:cols').
        String onRequestActionFunction = "getColumnsDialogRequestString('" +
            getComponent().getClientId(getContext()) + "')";

        button.setOnRequestActionFunction(onRequestActionFunction);

        DataDialogColumnsListener listener = new DataDialogColumnsListener();
        button.addActionListener(listener);
        button.setActionRequestListener(listener);
        return button;
    }
        
	@Override
	protected void init() {
	    // The base attributes are set first, then the column dialog adds its onshow script and
	    // bundle title.
	    super.init();
        Map componentAttributes = getComponent().getAttributes();
	    componentAttributes.put("onshow", "clearHiddenIds();");  //$NON-NLS-1$ //$NON-NLS-2$
	    componentAttributes.put("title", DataTableMessages.getString("HtmlEnhancedDataTable.configureColumnsDialogTitle"));  
	}
	
	/**
     * Convenience method to create the dual list chooser. 
     * 
     * @return the dual list chooser
     */
    private UIDualListChooser initDualListChooser(String id) {
            
            // The id is given by the caller: the dialog id plus ID_DUALLIST.
            UIDualListChooser dualList = new UIDualListChooser();
            dualList.setId(id);
            
            Map dualListAttributes = dualList.getAttributes();
            
            dualListAttributes.put("sortType", "user"); 
            
            // Add internationalized labels displayed above the respective lists.
            dualListAttributes.put("availableLabel", DataTableMessages.getString("HtmlEnhancedDataTable.availableColumnsText")); 
            dualListAttributes.put("selectedLabel",  DataTableMessages.getString("HtmlEnhancedDataTable.selectedColumnsText")); 

            // Columns are moved between the lists, never copied.
            dualListAttributes.put("addType", "move");

            return dualList;
    }

	/**
	 * This only appends to the caller's lists and never clears them. Every child of the table is
	 * cast to UIColumn, so the table's children must all be columns.
	 */
	public static void populateItemsLists(UIData table, List<SelectItem> selectedItems, List<SelectItem> availableItems) {
		
		for (Iterator colsIterator = table.getChildren().iterator(); colsIterator.hasNext();) {
		
			UIColumn column = (UIColumn) colsIterator.next();
			
			// accessible is read from the table, not the column, and defaults to false.
			boolean accessible = UIFacesUtils.getBooleanAttribute(table, "accessible", false);
			// skip columns that are not configurable, and columns with a fixed order unless the table is accessible
			if (!accessible && UIUtils.isAttributeTrueBoolean(column, "forcedFixedOrder")
					|| !UIUtils.isAttributeTrueBoolean(column, "configurable")) {
				continue;
			}

			// Columns without a headerValue are left out of both lists.
			String headerText = (String) column.getAttributes().get("headerValue");
			if (null == headerText) {
				headerText = "error: headerValue is not set for column: " + column.getId();  
				continue;
			}
			    
			// A column's rendered state decides which list it starts in.
			if (column.isRendered()) {
			    selectedItems.add(new SelectItem(column.getId(), headerText));
			}
			else {
			    availableItems.add(new SelectItem(column.getId(), headerText));
			}
		}
	}
}
