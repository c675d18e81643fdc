package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

/**
 * Inventory Menu categroy
 */
public class InventoryMenu extends DefaultTaskCategory {

	/**
	 * Category id handed to DefaultTaskCategory; other code can refer to this menu by the
	 * constant.
	 */
	public final static String ID = "InventoryRootMenu";

	public InventoryMenu() {
		super(ID);
	}

	// The label is looked up for the current navigator locale, not the given one.
	public String getLabel(Locale locale) {
		return InvBundleActivator.getString("INVENTORY", NavLocale.current());
	}

}
