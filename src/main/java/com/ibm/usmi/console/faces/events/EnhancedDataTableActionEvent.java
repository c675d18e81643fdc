package com.ibm.usmi.console.faces.events;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * The Class EnhancedDataTableActionEvent. This class extends
 * ActionEvent to add extra information that is used by EnhancedDataTable. When
 * sending an action to an EnhancedDataTable component this class stores
 * necessary information to perform an action.
 * 
 */
@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public class EnhancedDataTableActionEvent extends ActionEvent {

    /**
     * The facet id.
     */
    int id;

    /**
     * The column index.
     */
    private int columnIndex;

    /**
     * The checkbox state.
     */
    private boolean state;

    /**
     * The target.
     */
    private String target;

    /**
     * Instantiates a new enhanced data table action event.
     * 
     * @param uic
     *            the uic
     */
    public EnhancedDataTableActionEvent(UIComponent uic) {
        super(uic);
        // The single-argument constructor uses facet id 0. columnIndex, state and target keep
        // their Java defaults (0, false, null) until their setters are called.
        id = 0;
    }

    /**
     * Instantiates a new enhanced data table action event.
     * 
     * @param uic
     *            the uic
     * @param facetId
     *            the facet id
     */
    public EnhancedDataTableActionEvent(UIComponent uic, int facetId) {
        super(uic);
        // facetId is stored without any range check, so any int is accepted.
        id = facetId;
    }

    /**
     * Gets the facet id.
     * 
     * @return id the facet id
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the facet id.
     * 
     * @param id
     *            the facet id
     */
    public void setId(int id) {
        // This overwrites the facet id given to the constructor.
        this.id = id;
    }

    /**
     * Sets the column index.
     * 
     * @param index
     *            the column index
     */
    public void setColumnIndex(int index) {
        columnIndex = index;
    }

    /**
     * Gets the column index.
     * 
     * @return columnIndex The column index.
     */
    public int getColumnIndex() {
        return columnIndex;
    }

    /**
     * Sets the checkbox state.
     * 
     * @param checkboxState
     *            The checkbox state.
     */
    public void setState(boolean checkboxState) {
        state = checkboxState;
    }

    /**
     * Checks if is state.
     *            
     * @return state The checkbox state.
     */
    public boolean isState() {
        // Returns false unless setState(true) has been called.
        return state;
    }

    /**
     * Gets the target.
     * 
     * @return target The target.
     */
    public String getTarget() {
        // Null until setTarget is called.
        return target;
    }

    /**
     * Sets the target.
     * 
     * @param target
     *            The target.
     */
    public void setTarget(String target) {
        this.target = target;
    }

}
