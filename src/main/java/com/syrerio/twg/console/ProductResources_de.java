/*
 * German text for the console, chosen by getBundle for German-language locales that have no more
 * specific subclass, such as de_AT.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_de extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The keys match the base bundle's sixteen, so a German lookup never reaches the parent. The
	 * {0} in the about text comes back unexpanded from getString and is left for the caller to
	 * format.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director-Server"},
		{"as400.mof.name", "Stufe 2: IBM Director-i5/OS-Agenten"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director-Anmeldung"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Stufe 2: IBM Director-Agenten"},
		{"ProductLicenseLabel", "Stufe 2: IBM Director-Agenten"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director-Konsole"},
		{"add.object.title", "Systeme"},
		{"UserGuideName", "IBM Director - Information Center"},
		{"console.extension.name", "Director-Konsole"},
		{"HelpNavigatorTitle", "IBM Director-Hilfe"},
		{"AboutDialogAccessibilityDesc", "IBM Director, Version {0}, (C) Copyright IBM Corp. 1999, 2005. Alle Rechte vorbehalten."},
		{"FullProductName", "IBM Director"},		
	};
}
