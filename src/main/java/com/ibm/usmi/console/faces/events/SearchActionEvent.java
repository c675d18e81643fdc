package com.ibm.usmi.console.faces.events;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * This class handles custom action events for the UISearch component.
 */
@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public class SearchActionEvent extends ActionEvent {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** The Constant CLEAR_ACTION. */
    public static final int CLEAR_ACTION = 0;

    /** The Constant SEARCH_ACTION. */
    public static final int SEARCH_ACTION = 1;

    /** The user input. */
    private String userInput;

    /** The search action. */
    private int searchAction;

    /**
     * Instantiates a new search action event with default values.
     * 
     * @param component
     *            search component
     */
    public SearchActionEvent(UIComponent component) {
        // -1 matches neither CLEAR_ACTION (0) nor SEARCH_ACTION (1), so this event carries no
        // action and a null input until setters are used.
        this(component, null, -1);
    }

    /**
     * Instantiates a new search action event.
     * 
     * @param component
     *            search component
     * @param usrInput
     *            the user input
     */
    public SearchActionEvent(UIComponent component, String usrInput) {
        // Uses the same -1 default: the input is kept, but no action is chosen.
        this(component, usrInput, -1);
    }

    /**
     * Constructor.
     * 
     * @param component
     *            search component
     * @param usrInput
     *            the user input
     * @param searchAction
     *            the search action
     */
    public SearchActionEvent(UIComponent component, String usrInput,
            int searchAction) {
        super(component);
        this.userInput = usrInput;
        // searchAction is not checked against the two constants; any int is stored.
        this.searchAction = searchAction;
    }

    /**
     * Gets the user input.
     * 
     * @return the user input
     */
    public String getUserInput() {
        return userInput;
    }

    /**
     * Gets the action performed.
     * 
     * @return the action performed
     */
    public int getSearchAction() {
        return searchAction;
    }

    /**
     * Sets the action performed.
     * 
     * @param searchAction
     *            the new action performed
     */
    public void setSearchAction(int searchAction) {
        this.searchAction = searchAction;
    }

    /**
     * Sets the user input.
     * 
     * @param usrInput
     *            the new user input
     */
    protected void setUserInput(String usrInput) {
        // Protected, so the input can be replaced after construction only by subclasses or classes
        // in this package.
        this.userInput = usrInput;
    }
}
