/*
 * Turns an action event on a command history item into a value change on the enclosing command
 * history component, so every item click goes through that component's one value change listener.
 * The base class resolves the select items and the item, then calls the four-argument invoke here.
 * saveState and restoreState must mirror each other, because restoreState reads the array slots
 * back in the order saveState wrote them.
 */
package com.ibm.usmi.console.widgets.navigator.history.mb;

import com.ibm.usmi.console.widgets.navigator.history.UICommandHistory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.SelectItem;

public class CommandHistoryActionListenerMethodBinding extends
		CommandHistoryBaseItemMethodBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";

	public CommandHistoryActionListenerMethodBinding() {
		super();
	}

	public CommandHistoryActionListenerMethodBinding(String commandHistoryId,
			int selectItemIndex) {
		super(null, commandHistoryId, selectItemIndex);
	}

	public Object invoke(FacesContext context, Object[] parms,
			List<SelectItem> selectItems, SelectItem selectItem)
			throws EvaluationException, MethodNotFoundException {
		// parms[0] must be the ActionEvent; an empty array or another event type throws here.
		ActionEvent ae = (ActionEvent) parms[0];
		UIComponent source = ae.getComponent();
		// When no command history is found from the source component, nothing is dispatched and
		// null is returned.
		UICommandHistory commandHistory = UICommandHistory.find(source);
		if (commandHistory != null) {
			// Invoke the command history's value change listener
			// (centralized)
			ValueChangeListener valueChangeListener = commandHistory
					.getValueChangeListener();
			// The stored index is converted against the current list size by the same rule the
			// base class used, and the result, as a string, becomes the event's new value.
			int indexToProcess = UICommandHistory
					.convertIndexToSelectItemListIndex(m_selectItemIndex,
							selectItems.size());
			// pass empty string as old value; the new value is the
			// select item list index
			valueChangeListener.processValueChange(new ValueChangeEvent(
					commandHistory, "", String.valueOf(indexToProcess)));
		}

		return null;
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// Slot 0 holds the parent's saved state and slot 1 the index, matching saveState.
		m_selectItemIndex = (Integer) values[i++];
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(Integer.valueOf(m_selectItemIndex));
		return list.toArray();
	}

}
