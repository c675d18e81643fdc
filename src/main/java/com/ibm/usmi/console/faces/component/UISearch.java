package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.events.SearchActionEvent;

import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

/**
 * A search field: holds the text the user typed, and its value is the model searched
 * (ISearchModel). Search action events go to processAction(SearchActionEvent).
 */
public class UISearch extends UICommand {

	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.Search";

	private String userInput;

	@Override
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public String getUserInput() {
		return userInput;
	}

	public void setUserInput(String userInput) {
		this.userInput = userInput;
	}

	/** Handles a search or clear action; subclasses act on their model. */
	public void processAction(SearchActionEvent actionEvent) {
	}

	@Override
	public void broadcast(FacesEvent event) throws AbortProcessingException {
		super.broadcast(event);
		if (event instanceof SearchActionEvent)
			processAction((SearchActionEvent) event);
	}

	@Override
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), userInput };
	}

	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		userInput = (String) values[1];
	}
}
