package com.ibm.usmi.console.faces.component;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * The header of a sortable table column: its label and its sort state. The states are "sortbi"
 * (not sorted), "sortbiupasc" and "sortbidowndesc" (the one sorted column), and "sort_asc_N" and
 * "sort_desc_N" (the Nth column of a sort on several). Each click goes on from ascending to
 * descending to not sorted.
 */
public class UIEnhancedColumnHeader extends HtmlOutputText {

	public static final String STATE_NONE = "sortbi";

	private String state;

	private String defaultSortOrder;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDefaultSortOrder() {
		return defaultSortOrder == null ? STATE_NONE : defaultSortOrder;
	}

	public void setDefaultSortOrder(String defaultSortOrder) {
		this.defaultSortOrder = defaultSortOrder;
	}

	/** Whether the state sorts the column ascending. */
	public boolean isAscending() {
		return state != null && (state.endsWith("asc") || state.startsWith("sort_asc_"));
	}

	/** Moves to the next state of a click and returns it. */
	public String getNextState() {
		if (state == null || STATE_NONE.equals(state))
			state = "sortbiupasc";
		else if (state.startsWith("sort_asc_"))
			state = "sort_desc_" + state.substring("sort_asc_".length());
		else if (isAscending())
			state = "sortbidowndesc";
		else
			state = STATE_NONE;
		return state;
	}

	@Override
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), state, defaultSortOrder };
	}

	@Override
	public void restoreState(FacesContext context, Object stateObject) {
		Object[] values = (Object[]) stateObject;
		super.restoreState(context, values[0]);
		state = (String) values[1];
		defaultSortOrder = (String) values[2];
	}
}
