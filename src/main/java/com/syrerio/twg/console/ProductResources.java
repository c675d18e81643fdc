/*
 * Default console text bundle. ResourceBundle.getBundle falls back to it when no locale subclass
 * matches, and uses it as the last parent for keys a locale subclass omits.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources extends ListResourceBundle {
	/**
	 * Returns the same static array on every call, and the library copies its pairs into a lookup
	 * map on first access.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text}. A null in either slot throws NullPointerException at the first lookup.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director Server"},
		{"as400.mof.name", "Level 2: IBM Director i5/OS Agents"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director Login"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Level 2: IBM Director Agents"},
		{"ProductLicenseLabel", "Level 2: IBM Director Agents"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director Console"},
		{"add.object.title", "Systems"},
		{"UserGuideName", "IBM Director Information Center"},
		{"console.extension.name", "Director Console"},
		{"HelpNavigatorTitle", "IBM Director Help"},
		{"AboutDialogAccessibilityDesc", "IBM Director version {0}, (C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},
				
	};
}
