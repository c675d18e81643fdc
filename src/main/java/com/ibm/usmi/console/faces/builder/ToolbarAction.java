package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.UIBehavior;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

/**
 * The actions of an enhanced data table's toolbar that a table's context menu offers too: the menu
 * item clicks the toolbar's button of the action.
 */
public enum ToolbarAction {

	SHOW_FILTER("showFilter"), //$NON-NLS-1$
	CLEAR_FILTERS("clearFilters"), //$NON-NLS-1$
	SHOW_SORT("showSort"), //$NON-NLS-1$
	CLEAR_SORT("clearSort"), //$NON-NLS-1$
	SHOW_COLS("showCols"); //$NON-NLS-1$

	private final String buttonId;

	private ToolbarAction(String buttonId) {
		this.buttonId = buttonId;
	}

	/**
	 * @return the id of the toolbar's button of this action
	 */
	public String getButtonId() {
		return buttonId;
	}

	/**
	 * @return a behavior that clicks the button of this action in the toolbar of the table, or
	 *         submits it when the table does not update through Ajax
	 */
	public UIBehavior getBehavior(String tableClientId, String toolbarId, boolean useAjax) {
		UIBehavior behavior = new UIBehavior();
		behavior.setTarget(UIFacesUtils.combineJSFIDs(UIFacesUtils.combineJSFIDs(tableClientId, toolbarId), buttonId));
		behavior.setBehaviorAction(useAjax ? "CLICK" : "SUBMIT"); //$NON-NLS-1$ //$NON-NLS-2$
		return behavior;
	}
}
