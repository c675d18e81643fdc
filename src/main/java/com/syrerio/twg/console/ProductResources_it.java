/*
 * Italian console strings for it locales, falling back to the base bundle through the parent
 * chain.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_it extends ListResourceBundle {
	/**
	 * Hands back the static array itself. ListResourceBundle builds its key map from it once and
	 * serves later lookups from that map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row keeps the base bundle's key spelling exactly, because lookups are case-sensitive
	 * string matches. A misspelt key falls through to the English base text.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "Server IBM Director"},
		{"as400.mof.name", "Livello 2: agent i5/OS di IBM Director"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "Login IBM Director"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Livello 2: agent di IBM Director"},
		{"ProductLicenseLabel", "Livello 2: agent di IBM Director"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "Console IBM Director"},
		{"add.object.title", "Sistemi"},
		{"UserGuideName", "Centro informazioni IBM Director"},
		{"console.extension.name", "Console Director"},
		{"HelpNavigatorTitle", "Guida di IBM Director"},
		{"AboutDialogAccessibilityDesc", "IBM Director versione {0}, (C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},					
	};
}
