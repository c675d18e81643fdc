/*
 * French console strings, loaded by getBundle for fr and fr_FR style locales, with the base class
 * as fallback parent.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_fr extends ListResourceBundle {
	/**
	 * Overrides the abstract ListResourceBundle hook. Callers use getString, which triggers this
	 * method on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The apostrophe in the help title is plain text here. Only passing a value through
	 * MessageFormat would treat a single quote as an escape.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "Serveur IBM Director"},
		{"as400.mof.name", "Niveau 2 : Agents IBM Director i5/OS"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "Connexion à IBM Director"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Niveau 2 : Agents IBM Director"},
		{"ProductLicenseLabel", "Niveau 2 : Agents IBM Director"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "Console IBM Director"},
		{"add.object.title", "Systèmes"},
		{"UserGuideName", "IBM Director Information Center"},
		{"console.extension.name", "Console Director"},
		{"HelpNavigatorTitle", "Aide d'IBM Director"},
		{"AboutDialogAccessibilityDesc", "IBM Director version {0}, (C) Copyright IBM Corp. 1999, 2005. Tous droits réservés."},
		{"FullProductName", "IBM Director"},					
	};
}
