package com.ibm.usmi.console.faces.component;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponentBase;

/**
 * Base of the parts of an enhanced data table (its toolbar) that the data component tags
 * (DataComponentTag: tableId, target, ajaxRefreshRequest, value, styleClass as attributes) make.
 * It names its children (the toolbar's buttons: table:toolbar:button).
 */
public abstract class UIDataComponent extends UIComponentBase implements NamingContainer {

	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.DataComponent";

	@Override
	public String getFamily() {
		return COMPONENT_FAMILY;
	}
}
