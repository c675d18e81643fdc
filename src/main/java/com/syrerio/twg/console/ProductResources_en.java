/*
 * English text bundle matched for English locales. Its rows equal the base bundle's, so lookups
 * for en_US or en_GB resolve here before reaching the base.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_en extends ListResourceBundle {
	/**
	 * Returns the static table directly, and its keys are read once when the bundle first handles
	 * a lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * A key absent from here and from the base makes getString throw MissingResourceException.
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
